package com.facebook.endtoend.analytics.writer

import com.facebook.debug.log.BLog

/** Logs end-to-end traces to LogCat. */
object JestE2EAnalyticsWriter {

  /** Maximum number of characters logged in a single chunk. */
  private val MAX_BUFFER_SIZE = 4 * 1000

  /**
   * Splits the trace into several chunks given the expected size limit, allowing them to be logged
   * to logcat.
   */
  @JvmStatic
  fun logInChunks(logTag: String, trace: String) {
    val traceLength: Int = trace.length
    // Ceiling division. A 9000-character trace gives 2 + 1 = 3 chunks: [0,4000), [4000,8000) and
    // [8000,9000). An empty trace logs nothing.
    val chunksCount: Int = traceLength / MAX_BUFFER_SIZE + if (traceLength % MAX_BUFFER_SIZE == 0) 0 else 1
    for (i in 0 until chunksCount) {
      // Continuation chunks start with "..." so they read as parts of one trace.
      val logStr: String = if ((i > 0)) "..." else ""
      val traceSubStr = trace.substring(i * MAX_BUFFER_SIZE, Math.min(MAX_BUFFER_SIZE * (i + 1), traceLength))
      BLog.log(logTag, "$logStr$traceSubStr")
    }
  }
}
