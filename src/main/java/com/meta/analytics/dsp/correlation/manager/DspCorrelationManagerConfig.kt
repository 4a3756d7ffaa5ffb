/*
 * Holds an immutable threshold copied from a mutable Builder whose threshold starts at 50; DEFAULT
 * is one shared instance built with that starting value.
 */
package com.meta.analytics.dsp.correlation.manager

import kotlin.jvm.JvmField

class DspCorrelationManagerConfig private constructor(builder: Builder) {

  val threshold = builder.threshold

  /** A builder class for creating config instances. */
  class Builder {
    var threshold = DEFAULT_THRESHOLD

    fun build(): DspCorrelationManagerConfig = DspCorrelationManagerConfig(this)
  }

  companion object {
    private const val DEFAULT_THRESHOLD = 50

    @JvmField val DEFAULT: DspCorrelationManagerConfig = Builder().build()
  }
}
