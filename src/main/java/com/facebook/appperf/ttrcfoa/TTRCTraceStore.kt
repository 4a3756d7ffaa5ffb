/*
 * Declares a store of traces, looked up by id, with add and remove.
 */
package com.facebook.appperf.ttrcfoa

import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
interface TTRCTraceStore {
  fun getTrace(id: Long): TTRCTrace?
  fun addTrace(trace: TTRCTrace)
  fun removeTrace(trace: TTRCTrace)
}
