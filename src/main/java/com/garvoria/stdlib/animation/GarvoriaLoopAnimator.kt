/*
 * Repeats one wrapped animator a set number of times, or without end when the count is
 * ValueAnimator.INFINITE, and presents the whole run as one Animator. A listener on the wrapped
 * animator restarts it from each end callback until the count is reached or a cancel was seen.
 * That listener forwards start and end to this animator's listeners once per run, and forwards
 * cancels. Playback controls pass straight through, while duration and start delay are computed or
 * held here.
 */
package com.garvoria.stdlib.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils

class GarvoriaLoopAnimator(
    garvoriaContext: GarvoriaContext,
    animatorToLoop: Animator,
    private val repeatCount: Int,
) : Animator() {
  companion object {
    /**
     * Copies the listener list first, so a listener that removes itself during its callback does
     * not disturb the iteration.
     */
    private fun GarvoriaLoopAnimator.notifyListeners(action: (Animator.AnimatorListener) -> Unit) =
        listeners?.toList()?.forEach { action(it!!) }
  }

  init {
    GarvoriaContextUtils.attachAnimator(garvoriaContext, animatorToLoop)
  }

  private val wrappedAnimator: Animator = animatorToLoop
  /**
   * Captured once at construction; -1 here makes the loop count as infinite.
   */
  private val loopDuration = AnimationUtils.getTotalDuration(animatorToLoop)
  private var iterationCount: Int = 0
  private var cancelled: Boolean = false
  private var startDelay = 0L

  init {
    // With any other count no listener is added, so nothing is forwarded or repeated.
    if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
      wrappedAnimator.addListener(
          object : AnimatorListenerAdapter() {
            private val animator: GarvoriaLoopAnimator = this@GarvoriaLoopAnimator
            // Put back after the first pass, because start() may have replaced it with this loop's
            // delay.
            private val initialStartDelay: Long = wrappedAnimator.startDelay

            override fun onAnimationStart(target: Animator) {
              // Each restart fires this again; only the first pass is reported.
              if (animator.iterationCount != 0) {
                return
              }
              animator.notifyListeners { it.onAnimationStart(animator) }
            }

            override fun onAnimationEnd(target: Animator) {
              restoreStartDelay(target)
              // With repeatCount 3, the first and second ends restart the target, and the third
              // finishes the run and resets state for a later start().
              animator.iterationCount += 1
              if (animator.cancelled ||
                  (repeatCount != ValueAnimator.INFINITE && animator.iterationCount >= repeatCount)) {
                animator.iterationCount = 0
                animator.cancelled = false
                animator.notifyListeners { it.onAnimationEnd(animator) }
              } else {
                target.start()
              }
            }

            override fun onAnimationCancel(target: Animator) {
              restoreStartDelay(target)
              animator.iterationCount = 0
              // Makes an end callback that follows the cancel stop the loop instead of restarting
              // it.
              animator.cancelled = true
              animator.notifyListeners { it.onAnimationCancel(animator) }
            }

            // Puts the wrapped animator's own start delay back once a full loop run is over.
            private fun restoreStartDelay(target: Animator) {
              // Acts only while the count is still 0, so at the end or cancel of the first pass,
              // and only if a delay is set.
              if (animator.iterationCount != 0 || target.startDelay == 0L) {
                return
              }
              target.startDelay = initialStartDelay
            }
          })
    }
  }

  override fun setDuration(duration: Long): Animator {
    // The length comes from the wrapped loop and the repeat count, so the argument is ignored.
    return this
  }

  /**
   * 500 ms per loop and 3 repeats give 1500; with 200 ms delay the total is 1700.
   */
  override fun getDuration() = if (isInfinite) -1L else loopDuration * repeatCount

  override fun getTotalDuration() =
      if (isInfinite) -1L else loopDuration * repeatCount + startDelay

  override fun start() {
    iterationCount = 0
    cancelled = false
    // A zero delay leaves the wrapped animator's own delay in place.
    if (startDelay != 0L) {
      AnimationUtils.setStartDelay(wrappedAnimator, startDelay)
    }
    wrappedAnimator.start()
  }

  override fun setInterpolator(value: TimeInterpolator) {
    wrappedAnimator.interpolator = value
  }

  override fun cancel() {
    wrappedAnimator.cancel()
  }

  override fun pause() {
    wrappedAnimator.pause()
  }

  override fun resume() {
    wrappedAnimator.resume()
  }

  override fun isPaused() = wrappedAnimator.isPaused

  override fun end() {
    wrappedAnimator.end()
  }

  override fun isRunning() = wrappedAnimator.isRunning

  override fun getStartDelay() = startDelay

  override fun setStartDelay(startDelay: Long) {
    this.startDelay = startDelay
  }

  private val isInfinite: Boolean
    get() = repeatCount == ValueAnimator.INFINITE || loopDuration == -1L
}
