/*
 * Mutable record of one tracked asset, holding an id, a timestamp and three nested groups: where
 * the request came from, which request fetched the asset, and how it was consumed. Every property
 * is a var exposed as a JVM field, so Java callers read and write it directly. Instances can
 * therefore be updated in place rather than copied.
 */
package com.facebook.utilisation.common

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
data class TrackedAssetData(
    @JvmField var assetId: String,
    @JvmField var callerContext: TrackedCallerContext,
    @JvmField var requestData: TrackedRequestData,
    @JvmField var consumptionData: TrackedConsumptionData,
    @JvmField var timestampMs: Long,
) {
  /**
   * Eight required strings that describe the caller of the request. None of them has a default
   * value.
   */
  @DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
  data class TrackedCallerContext(
      @JvmField var name: String,
      @JvmField var source: String,
      @JvmField var surface: String,
      @JvmField var module: String,
      @JvmField var feature: String,
      @JvmField var requestId: String,
      @JvmField var sessionId: String,
      @JvmField var tag: String,
  )

  /**
   * Identifies the request that fetched the asset by its name, endpoint, query id and URI.
   */
  @DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
  data class TrackedRequestData(
      @JvmField var requestName: String,
      @JvmField var endpoint: String,
      @JvmField var queryId: String,
      @JvmField var uri: String,
  )

  /**
   * Counters for loads, hits and misses, plus decode and render times, all stored as Long values.
   * The Ms suffix marks milliseconds.
   */
  @DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
  data class TrackedConsumptionData(
      @JvmField var loadCount: Long,
      @JvmField var hitCount: Long,
      @JvmField var missCount: Long,
      @JvmField var decodeTimeMs: Long,
      @JvmField var renderTimeMs: Long,
  )
}
