/*
 * Holds ids of compiled XML resources under the type byte 0x14, with entries 0x00 through 0x0c in
 * name order, thirteen in all. Resources.getXml returns a parser over one of them, and the
 * manifest can refer to them by name.
 */
package com.lorvalix.app;

public final class R$xml {
  public static final int alifb_provider_paths=0x7f140000;
  public static final int app_update_file=0x7f140001;
  public static final int filepaths=0x7f140002;
  public static final int keyboard_number=0x7f140003;
  public static final int network_security_config=0x7f140004;
  public static final int permission_file_paths=0x7f140005;
  public static final int provider_paths=0x7f140006;
  /**
   * The five "standalone_badge" names take the consecutive entries 0x07 through 0x0b, but each one
   * should still be chosen by its field name.
   */
  public static final int standalone_badge=0x7f140007;
  public static final int standalone_badge_gravity_bottom_end=0x7f140008;
  public static final int standalone_badge_gravity_bottom_start=0x7f140009;
  public static final int standalone_badge_gravity_top_start=0x7f14000a;
  public static final int standalone_badge_offset=0x7f14000b;
  public static final int vin_key_board=0x7f14000c;
}
