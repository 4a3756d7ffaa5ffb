package com.facebook.compactdiskmodule;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$sessionless_compactdisk_mc {
  public static final long delete_caches_on_stale_days = 2505891327270786681L;
  public static final long enableAsyncWrites = 1880868046979820757L;
  public static final long enableDefaultKeyLevelStats = 4554629043535575156L;
  public static final long enableKeyLevelStats = 2492899664250016265L;
  public static final long enable_soft_error_reporter = 2392867914440845710L;
  public static final long soft_error_reporter_sampling = 2837309630094435026L;
}
