/*
 * Extends ValueAnimator so play time and seeking include the start delay, by tracking the start,
 * pause and seek instants itself. Until the first frame update, getCurrentPlayTime estimates play
 * time from those instants. After that, it adds the delay to the last updated play time. A seek
 * into the delay shortens the superclass delay, and a listener resets all tracking on end or
 * cancel.
 */
package com.garvoria.stdlib.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

open class GarvoriaValueAnimator : ValueAnimator() {
  private var currentPlayTime = 0L

  /**
   * -1 marks not started, no seek or not paused for these timestamps.
   */
  private var startTime: Long = -1
  private var seekTime: Long = -1
  private var pauseTime: Long = -1
  private var totalPausedTime: Long = 0
  private var seekPlayTime: Long = 0
  /**
   * The configured delay, kept apart because seeking temporarily changes the superclass delay.
   */
  private var startDelay: Long = 0

  private val endListener =
      object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          reset()
        }

        override fun onAnimationCancel(animation: Animator) {
          reset()
        }
      }

  init {
    super.addListener(endListener)
    super.addUpdateListener { currentPlayTime = super.getCurrentPlayTime() }
  }

  override fun start() {
    super.start()
    startTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
    pauseTime = -1
    totalPausedTime = 0
    currentPlayTime = 0
  }

  override fun pause() {
    val prevIsPaused = isPaused
    super.pause()
    val nextIsPaused = isPaused
    // Only a real transition is recorded, so a second pause keeps the first pause instant.
    if (!prevIsPaused && nextIsPaused) {
      pauseTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
    }
  }

  override fun resume() {
    val prevIsPaused = isPaused
    super.resume()
    val nextIsPaused = isPaused
    if (prevIsPaused && !nextIsPaused) {
      totalPausedTime +=
          android.view.animation.AnimationUtils.currentAnimationTimeMillis() - pauseTime
      pauseTime = -1
    }
  }

  override fun setStartDelay(startDelay: Long) {
    super.setStartDelay(startDelay)
    this.startDelay = startDelay
  }

  override fun getStartDelay() = startDelay

  override fun getTotalDuration() = startDelay + duration

  // Play time including the start delay; before the first update it is derived from wall-clock
  // time minus the time spent paused.
  override fun getCurrentPlayTime(): Long {
    if (startTime == -1L) {
      return if (seekPlayTime != -1L) seekPlayTime else 0
    }
    if (isPaused && seekTime > pauseTime) {
      return seekPlayTime
    }
    val currentTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
    // Zero means no update yet. For example, started at 1000, now 1300, 50 ms paused: the result
    // is 250.
    return (if (currentPlayTime == 0L) {
          val elapsedTime = currentTime - startTime + seekPlayTime
          val pausedTime = totalPausedTime
          val totalPauseTime =
              if (isPaused) {
                pausedTime +
                    android.view.animation.AnimationUtils.currentAnimationTimeMillis() -
                    pauseTime
              } else {
                pausedTime
              }
          elapsedTime - totalPauseTime
        } else {
          // Delay 200 and updated play time 100 give 300.
          startDelay + currentPlayTime
        })
        .coerceAtMost(totalDuration)
  }

  override fun setCurrentPlayTime(playTime: Long) {
    val clampedTime = playTime.coerceIn(0L, totalDuration)
    seekTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
    seekPlayTime = clampedTime
    if (startTime != -1L) {
      startTime = seekTime
      // While paused this equals pauseTime - seekTime, so the paused estimate yields exactly
      // seekPlayTime. After resume it becomes resumeInstant - seekTime, so time counts from the
      // resume.
      totalPausedTime = if (isPaused) pauseTime - seekTime else 0
    }
    // With delay 300, seeking to 100 leaves the superclass 200 to wait; seeking to 500 drops the
    // delay and seeks the superclass to 400.
    if (clampedTime < startDelay) {
      super.setStartDelay(startDelay - clampedTime)
      if (isPaused) {
        super.setCurrentPlayTime(0)
      } else if (currentPlayTime > 0) {
        // Restarts so the shortened delay applies when frames were already played.
        start()
      }
    } else {
      super.setStartDelay(0)
      super.setCurrentPlayTime(clampedTime - startDelay)
    }
  }

  private fun reset() {
    startTime = -1
    seekTime = -1
    seekPlayTime = 0
    pauseTime = -1
    totalPausedTime = 0
    // Restores the configured delay that a seek may have shortened.
    super.setStartDelay(startDelay)
    currentPlayTime = 0
  }
}
