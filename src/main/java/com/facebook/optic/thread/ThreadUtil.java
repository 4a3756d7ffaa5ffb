/*
 * Holds one shared Handler that posts work onto the Android main thread's looper.
 */
package com.facebook.optic.thread;

import android.os.Handler;
import android.os.Looper;

/** Simple Thread Utility class. */
public class ThreadUtil {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
