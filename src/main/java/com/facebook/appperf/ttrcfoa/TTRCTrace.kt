/*
 * Describes a trace that starts, tracks named steps and queries, and ends by being stopped,
 * failed, cancelled or dropped. Annotations and flags are attached directly or through its marker
 * editor. The nested enums model three levels: overall trace progress, per-query cache and network
 * progress, and per-step progress. This interface does not show which calls move a trace between
 * these states.
 */
package com.facebook.appperf.ttrcfoa

import com.facebook.quicklog.MarkerEditor

import java.util.concurrent.TimeUnit

import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
interface TTRCTrace {

  /**
   * Three in-progress states come first, followed by a successful finish and the failed, cancelled
   * and dropped marker outcomes.
   */
  enum class TraceState {
    ZERO_QUERIES_AND_ZERO_STEPS,
    REGISTERING_QUERIES_AND_STEPS,
    PROCESSING_QUERIES_AND_STEPS,
    SUCCESSFULLY_FINISHED,
    MARKER_FAILED,
    MARKER_CANCELLED,
    MARKER_DROPPED,
  }

  /**
   * Separates waiting on both cache and network from cases where cache does not apply, is already
   * done, or the query is not needed.
   */
  enum class QueryState {
    CACHE_AND_NETWORK_PENDING,
    CACHE_NOT_APPLICABLE_NETWORK_PENDING,
    CACHE_DONE_NETWORK_PENDING,
    QUERY_SUCCESSFULLY_COMPLETED,
    QUERY_NOT_NEEDED
  }

  enum class StepState {
    PENDING,
    DONE,
    REVOKED,
  }

  fun start()

  fun startNamed(name: String)

  fun startAt(name: String?, t: Long)

  fun stopAt(
      tailStepName: String,
      tailStepT: Long,
      revokedSteps: Long,
      outcome: Boolean
  )

  fun recordDuration(
      screen: String,
      duration: Long,
      unit: TimeUnit
  )

  fun setStepPending(name: String?)

  fun setStepDone(name: String)

  fun failNamed(name: String)

  fun dropNamed(name: String?)

  fun cancelNamed(name: String?)

  fun stopNamed(name: String?)

  fun onNetworkContentDisplayed(name: String, fromNetwork: Boolean)

  fun onSurfaceLeft()

  fun getMarkerEditor(): MarkerEditor

  fun getStartTime(): Long

  fun getId(): Long

  fun getMarkerId(): Int

  fun putAnnotation(key: String?, value: String?)

  fun setFlag(key: String, value: Boolean)

  fun setBooleanAnnotation(key: String?, value: Boolean)

  fun setLongAnnotation(key: String?, value: Long)
}
