package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the UI thread. */
public class AndroidThreadUtil {
  private final Handler uiHandler = new Handler(Looper.getMainLooper());

  /** Runs the runnable now when called on the UI thread, else posts it there. */
  public void runOnUiThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      uiHandler.post(runnable);
    }
  }
}
