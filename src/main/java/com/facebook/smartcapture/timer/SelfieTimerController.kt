/*
 * Runs a 25-second selfie countdown and sets the view's countdown stage from it. restartTimer
 * cancels any countdown in progress, records a fresh start time and starts again. Each 250 ms tick
 * measures elapsed seconds from that start time. When the countdown finishes it logs an event,
 * opens the camera controller if one is present and tells the view the timer elapsed.
 */
package com.facebook.smartcapture.timer

import android.os.CountDownTimer
import android.os.SystemClock
import com.facebook.smartcapture.presenter.SelfieCapturePresenter
import com.facebook.smartcapture.ui.SelfieTimerViewDelegate

internal class SelfieTimerController(
    private val viewDelegate: SelfieTimerViewDelegate,
    private val presenter: SelfieCapturePresenter
) {
  private var startTimeMs: Long = 0

  private val timer: CountDownTimer =
      object : CountDownTimer(SELFIE_TIMING_MAX * 1000L, 250L) {
        override fun onTick(millisUntilFinished: Long) {
          // At 4 s elapsed the stage is Initial, at 10 s it is Default, and at 22.4 s elapsed is
          // 22 and remaining is 3, which gives NearEnd(3).
          val elapsedS = (SystemClock.elapsedRealtime() - startTimeMs) / 1000
          val remainingS = (SELFIE_TIMING_MAX - elapsedS).coerceAtLeast(0)
          if (elapsedS <= SELFIE_TIMING_WARNING) {
            viewDelegate.showCountdownStage(SelfieTimerViewDelegate.CountDownStage.Initial)
          } else if (remainingS <= SELFIE_TIMING_END_WARNING) {
            viewDelegate.showCountdownStage(
                SelfieTimerViewDelegate.CountDownStage.NearEnd(remainingS.toInt())
            )
          } else {
            viewDelegate.showCountdownStage(SelfieTimerViewDelegate.CountDownStage.Default)
          }
        }

        override fun onFinish() {
          presenter.logger.logEvent("selfie_timer_elapsed")
          val cameraController = presenter.cameraController.get()
          cameraController?.open()
          presenter.timerState.get()
          presenter.view.get()?.onTimerElapsed()
        }
      }

  fun restartTimer() {
    timer.cancel()
    // The start time must be recorded before start() so that the first tick measures from this
    // restart.
    startTimeMs = SystemClock.elapsedRealtime()
    timer.start()
  }

  companion object {
    private const val SELFIE_TIMING_END_WARNING = 5
    private const val SELFIE_TIMING_MAX = 25
    private const val SELFIE_TIMING_WARNING = 5
  }
}
