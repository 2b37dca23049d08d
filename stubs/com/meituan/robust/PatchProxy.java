// Stand-in for Meituan Robust (hot-fix SDK, not served). No patch is ever loaded here, so every
// guard answers "unsupported" and each instrumented method runs its own body.
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] args, Object thiz, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, thiz, redirect, isStatic, methodNumber, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(args, thiz, redirect, isStatic, methodNumber, paramTypes, returnType);
        }
        return result;
    }

    public static boolean isSupport(Object[] args, Object thiz, ChangeQuickRedirect redirect, boolean isStatic,
                                    int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(String.valueOf(methodNumber), args);
    }

    public static Object accessDispatch(Object[] args, Object thiz, ChangeQuickRedirect redirect, boolean isStatic,
                                        int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect == null ? null : redirect.accessDispatch(String.valueOf(methodNumber), args);
    }
}
