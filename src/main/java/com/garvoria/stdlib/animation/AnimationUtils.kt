package com.garvoria.stdlib.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

object AnimationUtils {
  const val MILLIS_PER_SECOND = 1000f
  const val SECONDS_TO_MILLIS = 1000f

  @JvmStatic
  val durationScale: Float
    get() = ValueAnimator.getDurationScale()

  @JvmStatic
  fun storeAnimator(context: GarvoriaContext, animator: Animator, name: String) {
    GarvoriaContextUtils.putAnimatorByToken(context, name, animator)
  }

  @JvmStatic
  fun findAnimator(context: GarvoriaContext, name: String): Animator? =
      GarvoriaContextUtils.getAnimatorByToken(context, name)

  @JvmStatic
  fun getAnimator(context: GarvoriaContext, token: String): Animator? =
      GarvoriaContextUtils.getAnimatorByToken(context, token)

  @JvmStatic
  fun registerAnimation(context: GarvoriaContext, animator: Animator, token: String): String {
    GarvoriaContextUtils.bindAnimator(context, animator)
    GarvoriaContextUtils.putAnimatorByToken(context, token, animator)
    return token
  }

  /** Starts the animator registered under [token]; with [releaseOnEnd] the token is dropped once it ends. */
  @JvmStatic
  fun startAnimation(context: GarvoriaContext, token: String, releaseOnEnd: Boolean) {
    val animator = GarvoriaContextUtils.getAnimatorByToken(context, token) ?: return
    if (releaseOnEnd) {
      animator.addListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              animation.removeListener(this)
              if (GarvoriaContextUtils.getAnimatorByToken(context, token) === animation) {
                GarvoriaContextUtils.removeAnimatorByToken(context, token)
              }
            }
          })
    }
    animator.start()
  }

  @JvmStatic
  fun applyStartDelay(animator: Animator, delay: Long) {
    animator.startDelay = animator.startDelay + delay
  }

  @JvmStatic
  fun setStartDelay(animator: Animator, delay: Long) {
    animator.startDelay = delay
  }

  @JvmStatic
  fun getTotalDuration(animator: Animator): Long = animator.totalDuration

  @JvmStatic
  fun getCurrentPlayTime(animator: Animator): Long =
      when (animator) {
        is ValueAnimator -> animator.currentPlayTime
        is android.animation.AnimatorSet -> animator.currentPlayTime
        else -> 0L
      }

  @JvmStatic
  fun setCurrentPlayTime(animator: Animator, playTime: Long) {
    when (animator) {
      is ValueAnimator -> animator.currentPlayTime = playTime
      is android.animation.AnimatorSet -> animator.currentPlayTime = playTime
    }
  }

  /** Runs [expression] with the animator as argument 0 when it ends or is cancelled. */
  @JvmStatic
  fun addOnCompleteListener(
      animator: Animator,
      expression: Expression,
      environment: GarvoriaInterpreterEnvironment,
      context: GarvoriaContext,
  ) {
    GarvoriaContextUtils.bindAnimator(context, animator)
    animator.addListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            GarvoriaInterpreter.evaluate(
                expression, Arguments.Builder().set(0, animation).build(), environment)
          }
        })
  }

  @JvmStatic
  fun addOnEndListener(
      animator: Animator,
      expression: Expression?,
      environment: GarvoriaInterpreterEnvironment,
      context: GarvoriaContext,
  ) {
    if (expression != null) {
      addOnCompleteListener(animator, expression, environment, context)
    }
  }

  @JvmStatic
  fun addListener(
      animator: Animator,
      expression: Expression,
      environment: GarvoriaInterpreterEnvironment,
      context: GarvoriaContext,
  ) {
    addOnCompleteListener(animator, expression, environment, context)
  }
}
