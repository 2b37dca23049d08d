/*
 * Holds int identifiers for XML resources, read through Resources.getXml. Values run from
 * 2132017153 to 2132017163, above every layout, plurals and string identifier here.
 */
package com.cyderix.tool;

public final class R$xml {
   public static final int app_update_file = 2132017153;
   public static final int standalone_badge = 2132017159;
   public static final int standalone_badge_gravity_bottom_end = 2132017160;
   public static final int standalone_badge_gravity_bottom_start = 2132017161;
   public static final int standalone_badge_gravity_top_start = 2132017162;
   public static final int standalone_badge_offset = 2132017163;
}
