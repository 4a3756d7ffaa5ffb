package com.facebook.privacy.e2ee

import com.facebook.quicklog.QuickPerformanceLoggerProvider

/** Perf markers of one E2EE client, each tagged with the client it came from. */
class E2eeQplLogger(private val clientId: String) {
  fun markerStart(markerId: Int, instanceKey: Int) {
    val qpl = QuickPerformanceLoggerProvider.getQPLInstance() ?: return
    qpl.markerStart(markerId, instanceKey)
    qpl.markerAnnotate(markerId, instanceKey, "client_id", clientId)
  }

  fun markerPoint(markerId: Int, instanceKey: Int, name: String) {
    QuickPerformanceLoggerProvider.getQPLInstance()?.markerPoint(markerId, instanceKey, name, null)
  }

  fun markerAnnotateFailure(markerId: Int, instanceKey: Int, throwable: Throwable?, message: String?) {
    QuickPerformanceLoggerProvider.getQPLInstance()
        ?.markerAnnotate(markerId, instanceKey, "error", message ?: throwable?.toString())
  }

  fun markerEnd(markerId: Int, instanceKey: Int, actionId: Short) {
    QuickPerformanceLoggerProvider.getQPLInstance()?.markerEnd(markerId, instanceKey, actionId)
  }
}
