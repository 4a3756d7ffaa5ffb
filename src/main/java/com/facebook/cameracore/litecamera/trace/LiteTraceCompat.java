/*
 * Wraps android.os.Trace sections and skips them below API 18, where Trace is absent; each begin
 * needs a matching end on the same thread.
 */
package com.facebook.cameracore.litecamera.trace;

import android.os.Build;
import android.os.Trace;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LiteTraceCompat {

  public static void begin(String name) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.beginSection(name);
    }
  }

  public static void end() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.endSection();
    }
  }
}
