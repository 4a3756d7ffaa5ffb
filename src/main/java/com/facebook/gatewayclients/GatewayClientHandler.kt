/*
 * Wraps a named HandlerThread that starts lazily on first use, counting how many runnables were
 * submitted and how many have begun running on that thread.
 */
package com.facebook.gatewayclients

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.atomic.AtomicLong

class GatewayClientHandler(name: String) {

  private val threadName: String = name

  private var handler: Handler? = null
  private var handlerThread: HandlerThread? = null

  val submittedCount = AtomicLong(0)
  var executedCount = 0L

  // Lazily starts the handler thread on first use.
  internal fun getHandler(): Handler? {
    // The lock ensures that concurrent first callers create only one thread.
    synchronized(this) {
      if (handlerThread == null) {
        handlerThread = HandlerThread(threadName)
        handlerThread!!.start()
        handler = Handler(handlerThread!!.looper)
      }
      return handler
    }
  }

  fun post(r: Runnable): Boolean {
    // This is counted before posting, so a post the handler rejects still raises submittedCount.
    submittedCount.incrementAndGet()

    return getHandler()?.post {
      executedCount++
      r.run()
    } ?: false
  }

  fun postAtFront(r: Runnable): Boolean {
    submittedCount.incrementAndGet()

    return getHandler()?.postAtFrontOfQueue {
      executedCount++
      r.run()
    } ?: false
  }

  /**
   * Returns null until a post has started the thread.
   */
  fun getLooper(): Looper? {
    synchronized(this) {
      return handlerThread?.looper
    }
  }
}
