// Stand-in for Meituan Robust (hot-fix SDK, not served): the hook each instrumented class holds.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodName, Object[] paramArrayOfObject);

    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
