/*
 * Tree node holding a name, a level, optional children and a segments array, with checks for
 * whether segment arrays repeat a single value. The constructor sets only name and level, so
 * children and segments stay null until assigned. Both checks treat null as not uniform.
 */
package app.tree;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class PathNode {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public int level;
    public List<PathNode> children;
    public String[] segments;

    // 构造函数
    public PathNode(String name, int level) {
        this.name = name;
        this.level = level;
    }

    // 判断所有元素是否相等（只有一个元素时返回false）
    public final boolean allElementsEqual(String[] segments) {
        // When PatchProxy reports the call as supported, its result is returned and the body is
        // skipped; the same guard opens each method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{segments}, this, changeQuickRedirect, false, 1145,
                new Class[]{String[].class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (segments == null) return false;
        boolean arrayValuesEqual = true;
        // Compares neighbours in pairs, and once a pair differs, && stops further equals calls.
        // For example, {a,a,a} gives true, {a,b} gives false, {a} gives false by the length check,
        // and an empty array gives true.
        for (int i = 0; i < segments.length - 1; i++) {
            arrayValuesEqual = arrayValuesEqual && segments[i].equals(segments[i + 1]);
        }
        return arrayValuesEqual && segments.length != 1;
    }

    // 检查所有子节点的segments是否各自元素相同
    public boolean hasUniformChildren() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1144,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (children == null || children.isEmpty()) {
            return false;
        }

        // Every child must pass for the result to be true, and a child whose segments is null
        // fails.
        int uniformCount = 0;
        for (PathNode child : children) {
            if (allElementsEqual(child.segments)) {
                uniformCount++;
            }
        }

        return uniformCount == children.size();
    }

    // 检查该节点的所有segments值是否相同
    public boolean hasUniformSegments() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1146,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return allElementsEqual(this.segments);
    }
}
