/*
 * Holds the id of one raw file, which Resources.openRawResource opens as a stream.
 */
package com.lorvalix.app;

public final class R$raw {
  public static final int umeng_push_notification_default_sound=0x7f100000;
}
