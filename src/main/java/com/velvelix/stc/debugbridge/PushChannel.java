/*
 * Ten public string constants, each an upper-case name prefixed with a dollar sign and named as a
 * push channel tag; the class holds no state or behavior.
 */
package com.velvelix.stc.debugbridge;

public class PushChannel {
    public static final String PUSH_GETUI = "$GETUI";
    public static final String PUSH_JPUSH = "$JPUSH";
    public static final String PUSH_BAIDU = "$BAIDU";
    public static final String PUSH_XIAOMI = "$XIAOMI";
    public static final String PUSH_ALIYUN = "$ALIYUN";
    public static final String PUSH_HUAWEI = "$HUAWEI";
    public static final String PUSH_OPPO = "$OPPO";
    public static final String PUSH_VIVO = "$VIVO";
    public static final String PUSH_MEIZU = "$MEIZU";
    public static final String PUSH_XINGE = "$XINGE";
}
