package com.facebook.compactdiskmodule;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$sessioned_compactdisk_mc {
  public static final long cache_stats_sample_rate = 202358268141829015L;
  public static final long cache_stats_stale_duration = 2384152968269320670L;
  public static final long enable_cache_stats_sampling = 887346925339195015L;
  public static final long keyLevelStatsInterval = 4528570663763498281L;
  public static final long maxSizeRatio = 3278626122464824540L;
  public static final long staleAgeMs = 1199615408520091011L;
  public static final long trimThreshold = 4251564636922179057L;
  public static final long use_cache_level_lock = 2245937071733328560L;
}
