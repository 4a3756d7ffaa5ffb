/*
 * Java peer of a native per-key statistics logger. The action strings are public mutable statics
 * set in the static initializer, and the three native methods each return a boolean result from
 * native code.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.soloader.SoLoader;

@SuppressWarnings("JniMissingFunction")
public class KeyStatsLogger extends HybridClassBase {

  public static String prefetchAction;
  public static String ignoredAction;
  public static String expiredAction;

  static {
    SoLoader.b("compactdisk-current-jni");
    prefetchAction = "prefetch";
    ignoredAction = "ignored";
    expiredAction = "expired";
  }

  protected KeyStatsLogger() {
  }

  public native boolean notifyAction(String key, String action);

  public native boolean isTrackingKey(String key);

  public native boolean updateTrackingInfo(String key, String trackingInfo);
}
