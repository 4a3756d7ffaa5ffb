package com.facebook.mobileboost.apps.common;

import android.content.Context;
import android.os.HandlerThread;

/**
 * Interface Logger in charge of logging Optimizations Data/Metrics
 */

public interface IOptimizationLogger extends AppStatusListener$FgBgListener {

  /**
   * Initialization of the Logger.
   */
  void initialize(
      Context context,
      IOptimizationProvider optimizationProvider,
      HandlerThread looper);
}
