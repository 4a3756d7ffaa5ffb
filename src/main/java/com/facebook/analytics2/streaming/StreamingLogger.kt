package com.facebook.analytics2.streaming

import com.facebook.analytics2.identity.BatchSession
import com.facebook.crudolib.params.ParamsCollectionMap

/**
 * Receives analytics events one by one, together with the current batch session.
 */
interface StreamingLogger {

  /**
   * Called when the current batch session gets updated.
   *
   * @param batchSession the current batch session info
   */
  fun onBatchSession(batchSession: BatchSession)

  /**
   * Called when an event should be logged.
   *
   * @param eventName the name of the event to be logged
   * @param eventParams the event params
   * @param batchSession the current batch session info
   * @return whether the event was logged
   */
  fun logEvent(
      eventName: String,
      eventParams: ParamsCollectionMap,
      batchSession: BatchSession
  ): Boolean

}
