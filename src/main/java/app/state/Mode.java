/*
 * Defines five fixed modes, each a code with enabled and legacy flags. VALUES lists them so that
 * VALUES[code] is the mode with that code.
 */
package app.state;

public class Mode {
  public static final Mode MODE_0 = new Mode(0, true, false);
  @Deprecated public static final Mode MODE_1 = new Mode(1, true, true);
  public static final Mode MODE_2 = new Mode(2, false, false);
  public static final Mode MODE_3 = new Mode(3, true, false);
  public static final Mode MODE_4 = new Mode(4, true, false);

  public static final Mode[] VALUES = { MODE_0, MODE_1, MODE_2, MODE_3, MODE_4 };

  public final int code;
  public final boolean enabled;
  public final boolean legacy;

  public Mode(int code, boolean enabled, boolean legacy) {
    this.code = code;
    this.enabled = enabled;
    this.legacy = legacy;
  }
}
