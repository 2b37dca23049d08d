/*
 * Immutable value for one permission, holding its name, whether it is granted and whether a
 * rationale should be shown; two instances are equal only when all three fields match.
 */
package app.permission3;

/**
 * 权限信息
 */
public class Permission {
    /**
     * 权限名
     */
    public final String name;
    /**
     * 是否通过
     */
    public final boolean granted;
    /**
     * 是否解释一次
     */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // The name is compared last and must be non-null here and in hashCode.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Combines the fields with the usual multiplier 31; for a name hash h, granted true and
        // rationale false, the result is 961h + 31.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
