package com.facebook.compactdiskmodule;

/** Gatekeeper ids read in this package: indexes into GKNames.getGkNames. */
public final class GK {
  /** android_compactdisk_assert_diskio_on_uithread */
  public static final int reportDiskIoOnUiThread = 11;
  /** android_compactdisk_assert_not_uithread_pigeon */
  public static final int diskIoWarning = 12;

  private GK() {}
}
