/*
 * Declares an abstract UI-thread accessor for a LithoView, plus shared static state: a per-thread
 * weak handle and a volatile main Looper.
 */
package com.facebook.litho

import shared.ComponentTreeHandle
import shared.ThreadLocals

import android.os.Looper

import androidx.annotation.Keep
import androidx.annotation.UiThread

import com.facebook.infer.annotation.ThreadSafe

import java.lang.ref.WeakReference

import javax.annotation.concurrent.GuardedBy

@ThreadSafe
abstract class ComponentTree {

    companion object {
        /**
         * The weak reference lets the handle be garbage-collected even while this thread still
         * holds the entry.
         */
        @JvmField
        val threadLocalWeakRef: ThreadLocal<WeakReference<ComponentTreeHandle>> = ThreadLocals.createThreadLocal()

        @GuardedBy("ComponentTree.class")
        @JvmField
        @Volatile
        var mainLooper: Looper? = null
    }

    @UiThread
    @Keep
    abstract fun getLithoView(): LithoView?
}
