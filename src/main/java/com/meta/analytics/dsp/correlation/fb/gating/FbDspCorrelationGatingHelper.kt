/*
 * Abstract gate that reports whether correlation, navigation correlation and viewable-node
 * correlation are on, plus a config string and integer threshold.
 */
package com.meta.analytics.dsp.correlation.fb.gating

abstract class FbDspCorrelationGatingHelper {
  abstract fun isCorrelationEnabled(): Boolean

  abstract fun isNavigationCorrelationEnabled(): Boolean

  abstract fun isViewableNodeCorrelationEnabled(): Boolean

  abstract fun getCorrelationConfig(): String

  abstract fun getCorrelationThreshold(): Int
}
