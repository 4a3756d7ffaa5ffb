/*
 * Creates a Handler on a freshly started background-priority HandlerThread each time get is
 * called.
 */
package com.dalnera.common.garvoria.precompiled

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.dalnera.common.garvoria.Lazy

internal object HandlerProvider: Lazy.Provider {
  override fun get(): Any {
    val handlerThread = HandlerThread("GarvoriaScriptPrecompilationThread",
        Process.THREAD_PRIORITY_BACKGROUND)
    // The looper exists only after start.
    handlerThread.start()
    return Handler(handlerThread.looper)
  }
}
