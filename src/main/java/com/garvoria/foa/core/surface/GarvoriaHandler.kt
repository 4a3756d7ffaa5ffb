package com.garvoria.foa.core.surface

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.facebook.rendercore.RenderCoreSystrace

/**
 * Extension of the [Handler] which:
 * - Instruments each message handling with systrace
 * - Provides [dispatchOnLooperThread] to optimize maintaining of the order of the actions and
 *   dispatching
 */
class GarvoriaHandler(looper: Looper, private val callback: Handler.Callback) : android.os.Handler(looper, InstrumentationCallback(callback)) {
    /**
     * Method that optimizes dispatching of the messages on Garvoria looper thread (to maintain order of
     * the actions executed).
     */
    fun dispatchOnLooperThread(msg: Message) {
        if (Looper.myLooper() == looper) {
            // Already on the looper thread, so the message runs synchronously without the systrace
            // wrapper.
            callback.handleMessage(msg)
        } else {
            // Back of the queue, so messages dispatched in turn run in the order they were sent.
            sendMessage(msg)
        }
    }

    private class InstrumentationCallback(private val callback: Handler.Callback) :
        Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            // Messages whose obj is not a MessageParam are handled without a systrace section.
            val msgName = (msg.obj as? MessageParam)?.tag
            if (msgName != null) RenderCoreSystrace.beginSection(msgName)
            try {
                return callback.handleMessage(msg)
            } finally {
                // Runs even if the callback throws, keeping begin and end sections balanced.
                if (msgName != null) RenderCoreSystrace.endSection()
            }
        }
    }
}
