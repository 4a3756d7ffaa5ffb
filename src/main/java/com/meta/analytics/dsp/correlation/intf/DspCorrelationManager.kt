/*
 * Exposes one correlation id as a read-only property; implementations decide how and when its
 * value changes.
 */
package com.meta.analytics.dsp.correlation.intf

interface DspCorrelationManager {
  val correlationId: String
}
