package com.meta.images.instrumentation

import java.util.concurrent.TimeUnit

/**
 * Interface for QPL (Quick Performance Logger) usage in image loading. Decouples image-loading from
 * the FB QPL logger.
 */
interface QplLoggerInterface {
  /**
   * timestampNs is read in the given timeUnit, so the unit is not fixed by the name.
   */
  fun markerStart(markerId: Int, instanceKey: Int, timestampNs: Long, timeUnit: TimeUnit)

  /**
   * A null value is accepted, so callers need not check before annotating.
   */
  fun markerAnnotate(markerId: Int, instanceKey: Int, key: String, value: Long?)

  fun markerPoint(
      markerId: Int,
      instanceKey: Int,
      pointName: String,
      timestampNs: Long,
      timeUnit: TimeUnit
  )

  fun markerEnd(
      markerId: Int,
      instanceKey: Int,
      resultCode: Short,
      timestampNs: Long,
      timeUnit: TimeUnit
  )

  /** Returns true if the marker is currently active. */
  fun isMarkerOn(markerId: Int, instanceKey: Int): Boolean

  /**
   * Returns an editor for annotating a marker. The editor provides chaining methods for
   * annotations and points. Call [IMarkerEditor.endEditing] when done.
   */
  fun withMarker(markerId: Int, instanceKey: Int): IMarkerEditor

  /**
   * Editor for annotating a QPL marker. Provides type-nullable annotate methods and chaining
   * helpers. The default implementations do nothing and return the editor itself.
   */
  interface IMarkerEditor {
    fun annotateString(key: String, value: String?): IMarkerEditor = this

    fun annotateLong(key: String, value: Long?): IMarkerEditor = this

    fun annotateInt(key: String, value: Int?): IMarkerEditor = this

    fun annotateDouble(key: String, value: Double?): IMarkerEditor = this

    fun annotateBoolean(key: String, value: Boolean?): IMarkerEditor = this

    fun annotateStrings(key: String, value: Array<String>?): IMarkerEditor = this

    fun addPoint(name: String, timestampNs: Long): IMarkerEditor = this

    fun endEditing() {}
  }

  // Constants for use in marker params
  val noValue: Long
  /**
   * Short values, matching the type of the resultCode passed to markerEnd.
   */
  val flagA: Short
  val flagB: Short
  val flagC: Short
  val counter: Int

  /** Returns the sample rate for a marker. */
  fun getSampleRateForMarker(markerId: Int): Int
}
