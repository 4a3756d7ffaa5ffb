/*
 * Reports each draw of this view to an AfterDrawListener. Attaching registers a draw listener on
 * the view's ViewTreeObserver: an OnDrawListener on API 16 and up, an OnPreDrawListener below
 * that. Detaching removes the same listener instance. Each draw posts a report to the front of the
 * main looper queue that says whether it is the first draw since attach and passes extraData.
 * Setting the id asks the UI manager for that React tag to profile its next batch.
 */
package com.facebook.fbreact.views.fbperflogger

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.systrace.Systrace

class FbReactPerfLoggerFlag(context: Context?, private val afterDrawListener: AfterDrawListener) : View(context) {
    private var drawListener: ViewTreeObserver.OnDrawListener? = null
    var extraData: ReadableMap? = null
    var flagId = 0
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * The observer that got the listener is kept so detach removes it from that same one; it is
     * null before attach and after detach.
     */
    private var viewTreeObserver: ViewTreeObserver? = null
    /**
     * Stays false after attach until the first draw callback runs, then stays true until the next
     * attach.
     */
    private var callbackQueued = false

    interface AfterDrawListener {
        fun onAfterDraw(firstDraw: Boolean, extraData: ReadableMap?)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reset here so a re-attached view reports its next draw as a first draw again.
        callbackQueued = false
        viewTreeObserver = getViewTreeObserver()
        if (Build.VERSION.SDK_INT >= 16) {
            viewTreeObserver?.addOnDrawListener(getOnDrawListener())
        } else {
            viewTreeObserver?.addOnPreDrawListener(getOnPreDrawListener())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Returns if the view was never attached.
        val viewTreeObserver = viewTreeObserver ?: return
        // A ViewTreeObserver that is no longer alive throws when listeners are removed from it, so
        // removal is skipped for it.
        if (viewTreeObserver.isAlive) {
            if (Build.VERSION.SDK_INT >= 16) {
                viewTreeObserver.removeOnDrawListener(getOnDrawListener())
            } else {
                viewTreeObserver.removeOnPreDrawListener(getOnPreDrawListener())
            }
        }
        this.viewTreeObserver = null
    }

    override fun setId(id: Int) {
        super.setId(id)
        // The context must be a ReactContext or the cast throws. If no UI manager is found for the
        // tag, nothing is profiled.
        UIManagerHelper.getUIManagerForReactTag(getContext() as ReactContext, id)?.profileNextBatch()
    }

    @TargetApi(16)
    private fun getOnDrawListener(): ViewTreeObserver.OnDrawListener =
        drawListener ?: createOnDrawListener(this).also {
            drawListener = it
        }

    @TargetApi(16)
    private fun createOnDrawListener(view: FbReactPerfLoggerFlag?): ViewTreeObserver.OnDrawListener {
        return ViewTreeObserver.OnDrawListener { onDrawCallback(view) }
    }

    private fun getOnPreDrawListener(): ViewTreeObserver.OnPreDrawListener =
        preDrawListener ?: createOnPreDrawListener(this).also {
            preDrawListener = it
        }

    private fun createOnPreDrawListener(view: FbReactPerfLoggerFlag?): ViewTreeObserver.OnPreDrawListener {
        return ViewTreeObserver.OnPreDrawListener {
            onDrawCallback(view)
            // Returning true lets the pending draw go ahead.
            true
        }
    }

    fun onDrawCallback(view: FbReactPerfLoggerFlag?) {
        Systrace.beginSection(8192L, "FbReactPerfLoggerFlag.onDrawCallback")
        // Only the first draw after attaching is reported as the first one.
        val firstDraw = !callbackQueued
        // firstDraw is copied before callbackQueued becomes true, so the queued report keeps the
        // value from this draw. extraData is read only when the runnable runs. Posting at the
        // front runs the report ahead of other pending main-thread messages.
        view!!.mainHandler.postAtFrontOfQueue(object : Runnable {
            override fun run() {
                Systrace.beginSection(8192L, "FbReactPerfLoggerFlag.onFrameCallback")
                afterDrawListener.onAfterDraw(firstDraw, extraData)
                Systrace.endSection(8192L)
            }
        })
        // This trace section covers only the posting; the report gets its own section when it
        // runs.
        Systrace.endSection(8192L)
        callbackQueued = true
    }
}
