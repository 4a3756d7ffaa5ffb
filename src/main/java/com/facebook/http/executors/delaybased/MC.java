package com.facebook.http.executors.delaybased;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_defcon_liger_delay {
    public static final long default_delay = 3758031344373136861L;
    public static final long fb4a_enabled = 1979134359770382592L;
    public static final long image_delay = 955059068919289040L;
    public static final long messenger_enabled = 995600747788996106L;
    public static final long min_foreground_minutes = 292165642569973778L;
    public static final long video_delay = 3938845769762023989L;
    public static final long window_end_utc = 1267714701873425496L;
    public static final long window_start_utc = 424392116160821459L;
  }
}
