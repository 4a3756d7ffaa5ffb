/*
 * Runs a repeating check on the main thread: each step waits four seconds, then calls
 * presenter.f() if presenter.i() is true. Otherwise it passes presenter.g() as state to view.a,
 * with a callback that calls presenter.j() and schedules the next step. The cycle repeats this way
 * until cancelPendingSteps is called.
 */
package com.facebook.smartcapture.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.smartcapture.util.AndroidUtils

/**
 * Manages the no-face tracker warning countdown behavior.
 */
class NoFaceTrackerChallenge(
    internal val context: Context,
    internal val presenter: SelfieCapturePresenter,
    internal val view: SelfieCaptureView
) {
    internal val handler = Handler(Looper.getMainLooper())

    internal fun scheduleChallengeStep() {
        presenter.i()
        view.d()
        
        handler.postDelayed(Runnable {
            if (presenter.i()) {
                presenter.f()
            } else {
                AndroidUtils.a(context, false)
                val state = presenter.g()
                presenter.h()
                view.a(
                    state,
                    Runnable {
                        presenter.j()
                        scheduleChallengeStep()
                    }
                )
            }
        }, NO_FACE_TRACKER_WARNING_DELAY_MS)
    }

    /**
     * Cancels any pending challenge steps
     */
    fun cancelPendingSteps() {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val NO_FACE_TRACKER_WARNING_DELAY_MS = 4000L
    }
}
