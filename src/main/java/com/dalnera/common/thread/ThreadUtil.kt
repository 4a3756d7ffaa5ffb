package com.dalnera.common.thread

import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmStatic

/**
 * Runs work on the main thread, directly when already on it and posted otherwise.
 */
object ThreadUtil {

  private val uiThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  fun runOnUiThread(runnable: Runnable) {
    dispatch(runnable)
  }

  private fun dispatch(runnable: Runnable) {
    // On the main thread the work finishes before this returns; otherwise it runs later, in
    // handler queue order.
    if (isMainThread()) {
      runnable.run()
    } else {
      uiThreadHandler.post(runnable)
    }
  }

  @JvmStatic
  private fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
  }
}
