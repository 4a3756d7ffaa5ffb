/*
 * A StreamingLogger that ignores session updates and drops every event.
 */
package com.facebook.analytics2.streaming.di.noop

import com.facebook.analytics2.identity.BatchSession
import com.facebook.analytics2.streaming.StreamingLogger
import com.facebook.crudolib.params.ParamsCollectionMap

class NoopStreamingLogger: StreamingLogger {
    override fun onBatchSession(batchSession: BatchSession) = Unit
    /**
     * Returns false for every event, telling callers that nothing was logged.
     */
    override fun logEvent(eventName: String, params: ParamsCollectionMap, batchSession: BatchSession) = false
}
