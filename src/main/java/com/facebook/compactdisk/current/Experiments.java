/*
 * Process-wide experiment settings held as static volatile fields, so a write from one thread is
 * seen by later reads on others. Every field starts at zero, false or the empty string.
 */
package com.facebook.compactdisk.current;

/**
 * Collection of experiment settings. These values may be read by multiple threads.
 */
public class Experiments {

  public static volatile long maxSizeOverride = 0L;

  public static volatile long trimThreshold = 0L;

  public static volatile long staleAgeOverride = 0L;

  public static volatile boolean verboseTracing = false;

  public static volatile boolean useLazyEviction = false;

  public static volatile boolean useAsyncWrites = false;

  public static volatile boolean useNewIndex = false;

  public static volatile boolean logStats = false;

  public static volatile long keyStatsInterval = 0L;

  public static volatile String experimentTag = "";
}
