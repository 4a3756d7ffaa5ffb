package com.facebook.common.executors;

import com.dalnera.common.thread.ThreadUtil;

/** Runs work on the UI thread. */
public class AndroidThreadUtil {
  /** Runs the runnable now when called on the UI thread, else posts it there. */
  public void runOnUiThread(Runnable runnable) {
    ThreadUtil.runOnUiThread(runnable);
  }
}
