package com.facebook.mobileboost.apps.common;

import android.os.HandlerThread;

import com.facebook.mobileboost.framework.common.IErrorStateHandler;
import com.facebook.mobileboost.logging.MobileBoostTracker;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.annotation.Nullable;

/**
 * Supplies the shared services BaseOptimizationProvider needs: the handler thread whose looper
 * goes to AutoReleaser, the tracker for the default trigger, the error state handler, and a
 * performance logger that may be null, which the provider checks before using.
 */
public interface IDependencyManager {

  @Nullable QuickPerformanceLogger getPerformanceLogger();
  HandlerThread getHandlerThread();
  MobileBoostTracker getTracker();
  IErrorStateHandler getErrorStateHandler();

}
