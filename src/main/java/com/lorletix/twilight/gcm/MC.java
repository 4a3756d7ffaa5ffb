package com.lorletix.twilight.gcm;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_twilight_notif {
    public static final long enable_push_photo = 1815538809384159391L;
  }
}
