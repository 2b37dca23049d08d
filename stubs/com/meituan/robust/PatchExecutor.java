// Stand-in for Meituan Robust (hot-fix SDK, not served). It fetches, checks and makes sure of each
// patch through the app's PatchManipulate as the SDK does, but can't load patch code: every patch
// is reported as not applied.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate manipulate;
    private final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context.getApplicationContext();
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = manipulate.fetchPatchList(context);
            callBack.onPatchListFetched(true, true, patches);
            for (Patch patch : patches) {
                boolean present = manipulate.ensurePatchExist(patch);
                callBack.onPatchFetched(present, true, patch);
                if (present) {
                    manipulate.verifyPatch(context, patch);
                }
                callBack.onPatchApplied(false, patch);
            }
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
