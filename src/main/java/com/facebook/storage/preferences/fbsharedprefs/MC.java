package com.facebook.storage.preferences.fbsharedprefs;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_cask_sessionless {
    public static final long browser_keys_enabled = 2281440985560019426L;
    public static final long messaging_keys_enabled = 2048104379541281815L;
    public static final long nux_keys_enabled = 3115831611024543838L;
    public static final long others1_enabled = 3305345531769295531L;
    public static final long startup_batch_contacts_upload_enabled = 360973732138655705L;
  }
}
