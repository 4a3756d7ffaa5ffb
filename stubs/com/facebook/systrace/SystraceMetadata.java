// Stand-in for the Systrace library's thread metadata: names the started thread's trace counter.
package com.facebook.systrace;

import android.os.Trace;

public final class SystraceMetadata {
  private SystraceMetadata() {}

  public static void onThreadStarted() {
    if (Trace.isEnabled()) {
      Trace.setCounter("thread:" + Thread.currentThread().getName(), Thread.currentThread().getId());
    }
  }
}
