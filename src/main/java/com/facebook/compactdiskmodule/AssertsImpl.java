/*
 * Implements the disk-I/O assertion by checking whether the caller runs on Android's main thread
 * and, if so, logging a non-fatal warning. Gatekeeper values are read once when the object is
 * constructed, so later gatekeeper changes do not affect an existing instance.
 */
package com.facebook.compactdiskmodule;

import android.os.Looper;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.util.TriState;
import com.facebook.compactdisk.current.Asserts;
import com.facebook.debug.log.BLog;
import com.facebook.gk.store.GatekeeperStore;

public class AssertsImpl implements Asserts {
  private static final Class<?> TAG = AssertsImpl.class;

  private final boolean reportDiskIoOnUiThread;
  private final boolean diskIoWarningEnabled;
  private final FbErrorReporter errorReporter;
  private final AnalyticsLogger analyticsLogger;

  public AssertsImpl(
      FbErrorReporter errorReporter,
      GatekeeperStore gkStore,
      AnalyticsLogger analyticsLogger) {
    // Only TriState.YES enables reporting; NO and any unset value both leave it false.
    this.reportDiskIoOnUiThread = gkStore.get(GK.reportDiskIoOnUiThread) == TriState.YES;
    this.diskIoWarningEnabled = gkStore.get(GK.diskIoWarning) == TriState.YES;
    this.errorReporter = errorReporter;
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void check() {
    // Compares thread IDs, so calls from any background thread return without doing anything.
    if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
      // The exception is built but never thrown, so the log entry and report capture the caller's
      // stack trace without interrupting it.
      final IllegalStateException e =
          new IllegalStateException("NON-FATAL WARNING: heavy disk io on UIThread");
      BLog.warn(TAG, e, "NON-FATAL WARNING: heavy disk io on UIThread");
      if (reportDiskIoOnUiThread) {
        errorReporter.report("compactdisk_assert_diskio_on_uithread", e);
      }
    }
  }
}
