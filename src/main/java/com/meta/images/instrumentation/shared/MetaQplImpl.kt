/*
 * Adapts a QuickPerformanceLogger to QplLoggerInterface, forwarding marker start, point, end,
 * on-checks and sample-rate queries unchanged. The constant properties return the same fixed
 * numbers on every read. withMarker wraps the logger's marker editor in an IMarkerEditor whose
 * methods return the wrapper itself, so calls chain and finish with endEditing.
 */
package com.meta.images.instrumentation.shared

import com.facebook.quicklog.QuickPerformanceLogger
import com.meta.images.instrumentation.QplLoggerInterface
import java.util.concurrent.TimeUnit

class MetaQplImpl(qpl: QuickPerformanceLogger) : QplLoggerInterface {

  private val logger: QuickPerformanceLogger = qpl

  /**
   * noValue always reads as -1; flagA, flagB, flagC and counter below are likewise fixed values.
   */
  override val noValue: Long
    get() = -1L

  override val flagA: Short
    get() = 2

  override val flagB: Short
    get() = 3

  override val flagC: Short
    get() = 4

  override val counter: Int
    get() = 0

  override fun markerStart(markerId: Int, instanceKey: Int, timestampNs: Long, timeUnit: TimeUnit) {
    logger.markerStart(markerId, instanceKey, timestampNs, timeUnit)
  }

  override fun markerEnd(
      markerId: Int,
      instanceKey: Int,
      resultCode: Short,
      timestampNs: Long,
      timeUnit: TimeUnit
  ) {
    logger.markerEnd(markerId, instanceKey, resultCode, timestampNs, timeUnit)
  }

  override fun isMarkerOn(markerId: Int, instanceKey: Int): Boolean {
    return logger.isMarkerOn(markerId, instanceKey)
  }

  /**
   * Each call builds a new wrapper around the editor obtained for that markerId and instanceKey.
   */
  override fun withMarker(markerId: Int, instanceKey: Int): QplLoggerInterface.IMarkerEditor {
    val editor = logger.withMarker(markerId, instanceKey)
    return object : QplLoggerInterface.IMarkerEditor {
      override fun addPoint(name: String, timestampNs: Long): QplLoggerInterface.IMarkerEditor {
        editor.point(name, timestampNs)
        return this
      }

      override fun annotateBoolean(
          key: String,
          value: Boolean?
      ): QplLoggerInterface.IMarkerEditor {
        // A null value is dropped rather than sent to the editor; annotateDouble, annotateInt,
        // annotateLong and annotateStrings do the same.
        if (value != null) editor.annotate(key, value)
        return this
      }

      override fun annotateDouble(key: String, value: Double?): QplLoggerInterface.IMarkerEditor {
        if (value != null) editor.annotate(key, value)
        return this
      }

      override fun annotateInt(key: String, value: Int?): QplLoggerInterface.IMarkerEditor {
        if (value != null) editor.annotate(key, value)
        return this
      }

      override fun annotateLong(key: String, value: Long?): QplLoggerInterface.IMarkerEditor {
        if (value != null) editor.annotate(key, value)
        return this
      }

      override fun annotateString(key: String, value: String?): QplLoggerInterface.IMarkerEditor {
        // Unlike the other annotate methods, a null string is handed to the editor without a
        // check.
        editor.annotate(key, value)
        return this
      }

      override fun annotateStrings(
          key: String,
          value: Array<String>?
      ): QplLoggerInterface.IMarkerEditor {
        if (value != null) editor.annotate(key, value)
        return this
      }

      override fun endEditing() {
        // Tells the underlying editor that editing is complete; it returns nothing, so it ends a
        // chain.
        editor.markerEditingCompleted()
      }
    }
  }

  override fun markerAnnotate(markerId: Int, instanceKey: Int, key: String, value: Long?) {
    // When value is null the call is skipped entirely, so no annotation is recorded for that key.
    value?.let { logger.markerAnnotate(markerId, instanceKey, key, it) }
  }

  override fun getSampleRateForMarker(markerId: Int): Int {
    return logger.sampleRateForMarker(markerId)
  }

  override fun markerPoint(
      markerId: Int,
      instanceKey: Int,
      pointName: String,
      timestampNs: Long,
      timeUnit: TimeUnit
  ) {
    logger.markerPoint(markerId, instanceKey, pointName, timestampNs, timeUnit)
  }
}
