package com.facebook.storage.monitor.fbapps;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class qe_fb4a_disk_footprint {
    public static final long keep_receiver_registered = 4339059296263052374L;
    public static final long low_space_cleanup_type = 1147974811501159881L;
    public static final long low_space_receiver_enabled = 616464554700625957L;
    public static final long skip_when_enough_space = 4040835866079128938L;
    public static final long use_space_threshold = 1625804798451124405L;
  }
}
