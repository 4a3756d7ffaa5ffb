package com.facebook.responsiveness.startup

import com.facebook.systrace.Systrace
import kotlin.jvm.JvmStatic

object ResponsivenessTracerExperiments {

  /** When true, tracing is enabled only while Systrace is tracing. */
  @Volatile private var disabledFlag = false

  @JvmStatic
  fun isTracingEnabled(): Boolean {
    // Active Systrace tracing enables this even when disabledFlag is set.
    return Systrace.isTracing(32) || !disabledFlag
  }
}
