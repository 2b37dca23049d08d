// Stand-in for Meituan Robust (hot-fix SDK, not served): what a patch hook answers.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
