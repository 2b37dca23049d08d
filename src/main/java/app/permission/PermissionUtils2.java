/*
 * Turns a Context into a permission Source, checks a list of permissions against it, and builds a
 * shareable file Uri. Both isAnyPermissionMissing and createBootOption first resolve their context
 * through createPermissionSource.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.FileProvider;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.option.Option;

import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.source.ActivitySource;
import com.yanzhenjie.permission.source.ContextSource;
import com.yanzhenjie.permission.source.Source;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtils2 {

    public static final PermissionChecker checker = new StandardChecker();

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity or a context that wraps
     * nothing. The Activity test must come first because an Activity is itself a ContextWrapper.
     */
    public static Source createPermissionSource(Context context) {
        if (context instanceof Activity) {
            return new ActivitySource((Activity) context);
        } else if (context instanceof ContextWrapper) {
            return createPermissionSource(((ContextWrapper) context).getBaseContext());
        } else {
            return new ContextSource(context);
        }
    }

    public static Uri getFileUri(Context context, File file) {
        // From Android N on, builds a content Uri through FileProvider with the authority
        // packageName + ".file.path.share"; older versions get a plain file Uri.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file) : Uri.fromFile(file);
    }

    public static boolean anyPermissionMissing(Source source, List<String> permissions) {
        Iterator permissionIterator = permissions.iterator();
        String permission;
        // Returns true at the first permission the checker reports as not granted. An empty list,
        // or one where every permission is granted, returns false.
        do {
            if (!permissionIterator.hasNext()) {
                return false;
            }

            permission = (String) permissionIterator.next();
        } while (checker.hasPermission(source.getContext(), permission));
        return true;
    }

    public static boolean isAnyPermissionMissing(Context context, List<String> permissions) {
        return anyPermissionMissing(createPermissionSource(context), permissions);
    }

    public static Option createBootOption(Context context) {
        return new Boot(createPermissionSource(context));
    }
}
