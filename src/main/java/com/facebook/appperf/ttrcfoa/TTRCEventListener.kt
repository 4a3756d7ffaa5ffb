/*
 * Defines the trace callbacks, each keyed by trace id and marker id. They cover timed points, a
 * detailed point carrying an end time and a Short precision value, and typed key/value
 * annotations.
 */
package com.facebook.appperf.ttrcfoa

import com.facebook.infer.annotation.ThreadSafe

@ThreadSafe
interface TTRCEventListener {
  // Mainly Point handlers
  fun onPoint(traceId: Int, markerId: Int, timestampMs: Long)

  fun onPointDetailed(
      traceId: Int,
      markerId: Int,
      timestampMs: Long,
      endTimestampMs: Long,
      timestampMsPrecise: Short
  )

  fun onIntAnnotation(traceId: Int, markerId: Int, key: String, value: Int)

  fun onLongAnnotation(traceId: Int, markerId: Int, key: String, value: Long)

  fun onStringAnnotation(traceId: Int, markerId: Int, key: String, value: String)

  /**
   * Unlike the other annotation callbacks, key is nullable here and a timestamp travels with the
   * name.
   */
  fun onNamedAnnotation(traceId: Int, markerId: Int, name: String, key: String?, timestamp: Long)

  fun onBooleanAnnotation(traceId: Int, markerId: Int, key: String, value: Boolean)

  fun onStringArrayAnnotation(traceId: Int, markerId: Int, key: String, value: Array<String>)
}
