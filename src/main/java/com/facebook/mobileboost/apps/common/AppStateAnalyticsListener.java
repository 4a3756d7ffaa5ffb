/*
 * On each foreground event, posts a task to the given handler that refreshes the
 * MobileBoostTracker singleton on the handler's thread rather than on the caller's thread.
 * Background events do nothing here.
 */
package com.facebook.mobileboost.apps.common;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.logging.MobileBoostTracker;

/**
 * Listen to foreground/background events and log based on it
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class AppStateAnalyticsListener implements AppStatusListener.FgBgListener {
  private final Handler handler;

  /**
   * Package-private. BaseOptimizationProvider.initialize constructs it with the initializer's
   * handler.
   */
  AppStateAnalyticsListener(final Handler handler) {
    this.handler = handler;
  }

  @Override
  public final void onForeground() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        MobileBoostTracker tracker = MobileBoostTracker.getInstance();
        tracker.refresh();
        for (Object client : tracker.clients) {
        }
      }
    });
  }

  @Override
  public final void onBackground() {
  }
}
