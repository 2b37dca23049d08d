/*
 * Holds the int identifier of one plurals resource, read through Resources.getQuantityString.
 */
package com.cyderix.tool;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131689474;
}
