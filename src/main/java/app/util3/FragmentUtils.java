/*
 * Reports whether a fragment's host activity is still usable, so callers can skip work on a
 * fragment that has no activity or whose activity is finishing or destroyed.
 */
package app.util3;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.base.BaseFragment;

public class FragmentUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isFragmentAlive(BaseFragment fragment) {
        // If PatchProxy reports the call as supported, its boxed result is returned and none of
        // the checks below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 10344, new Class[]{BaseFragment.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return false;
        } else {
            try {
                // An exception from isDestroyed is only printed, and the fragment then counts as
                // alive.
                if (fragment.getActivity().isDestroyed()) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
