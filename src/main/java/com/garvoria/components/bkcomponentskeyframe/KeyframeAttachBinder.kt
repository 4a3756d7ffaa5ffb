/*
 * Binds a keyframes animation's state to a mounted ImageView and saves it back when the view is
 * unmounted. On bind, it copies the controller's state, attaches an end listener built from model
 * expression 36, and sets the url. A changed url resets autoPlay, loopCount and progress from the
 * model or from KeyframesState defaults. The merged values are written into controller.state, and
 * apply() runs only when an animatable exists, since KeyframeImageListener supplies one later
 * otherwise. On unbind, it records the animatable's playback position in the controller state,
 * ends the animation, and clears controller.animatable so the next bind resumes from the saved
 * state.
 */
package com.garvoria.components.bkcomponentskeyframe

import android.content.Context
import android.widget.ImageView
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController
import com.facebook.keyframes.garvoria.KeyframesState
import com.facebook.rendercore.RenderUnit
import com.facebook.rendercore.fresco.FrescoRenderUnit
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Expression

internal class KeyframeAttachBinder(
  private val controller: KeyframesGarvoriaController,
  private val model: GarvoriaModel,
  private val url: String,
  private val context: GarvoriaContext
) : RenderUnit.Binder<Any, Any, Any> {
  override fun b(
    androidContext: Context,
    content: Any?,
    layoutData: Any?,
    currentMountItem: Any?
  ): Any? {

    val finalView = content as ImageView
    val currentState = controller.state
    // A copy is built so the old url in controller.state stays readable for the change check
    // below.
    val targetState =
        KeyframesState(currentState.url, currentState.autoPlay, currentState.loopCount, currentState.listener, currentState.progress)

    val onFinishAction: Expression? = model.getExpression(36)
    targetState.listener =
        if (onFinishAction != null) KeyframeAnimationEndListener(model, onFinishAction, context)
        else null

    targetState.url = url

    // If the URL has changed, we need to reset the state to the original defaults.
    if (targetState.url != controller.state.url) {
      val reset = KeyframesState()
      // Example: a new url with no value under key 35 or 38 takes the autoPlay and loopCount of a
      // fresh KeyframesState, and playback restarts at progress 0.
      targetState.autoPlay = model.getBoolean(35, reset.autoPlay)
      targetState.loopCount = model.getInt(38, reset.loopCount)
      targetState.progress = 0f
    }

    controller.state.url = targetState.url
    controller.state.autoPlay = targetState.autoPlay
    controller.state.loopCount = targetState.loopCount
    controller.state.listener = targetState.listener
    controller.state.progress = targetState.progress

    // Without an animatable the state is only stored. KeyframeImageListener calls
    // controller.apply() once one is set.
    if (controller.animatable != null) {
      controller.apply()
    }

    return null
  }

  override fun unbind(
    androidContext: Context,
    content: Any?,
    layoutData: Any?,
    previousMountItem: Any?,
    mountItem: Any?
  ) {
    val finalView = content as ImageView

    val animatable = controller.animatable
    if (animatable != null) {
      val newState = controller.state
      // A finished animation is saved as stopped at progress 1 instead of being resumed.
      if (animatable.isLastRepeat()) {
        // Completed
        newState.autoPlay = false
        newState.progress = 1f
      } else {
        newState.autoPlay = animatable.isRunning()
        // loopCount is refreshed only when it is non-zero. A zero loopCount stays zero.
        if (newState.loopCount != 0) {
          newState.loopCount = animatable.getRemainingRepeatCount()
        }
        newState.progress = animatable.getProgress()
      }

      // The listener is removed before end(), so ending the animation on unmount does not trigger
      // its end listener.
      controller.state.listener?.let { animatable.removeListener(it) }
      animatable.end()
      controller.animatable = null
    }
  }

  override fun a(
    currentModel: Any?,
    newModel: Any?,
    currentLayoutData: Any?,
    newLayoutData: Any?
  ): Boolean {
    val oldFrescoRenderUnit = currentModel as FrescoRenderUnit
    val newFrescoRenderUnit = newModel as FrescoRenderUnit
    return true
  }

}
