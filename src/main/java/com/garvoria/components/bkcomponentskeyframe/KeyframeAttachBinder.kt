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
) : RenderUnit.Binder {
  override fun a(
    androidContext: Context,
    content: Any?,
    layoutData: Any?,
    currentMountItem: Any?
  ): Any? {

    val finalView = content as ImageView
    val currentState = controller.a
    // The new values are worked out on a separate KeyframesState and only then written onto the
    // controller's state.
    val targetState =
        KeyframesState(currentState.b, currentState.c, currentState.d, currentState.e, currentState.f)

    val onFinishAction: Expression? = model.d(36)
    // The end listener is replaced on every bind. It is null when the model has no finish
    // expression.
    targetState.e =
        if (onFinishAction != null) KeyframeAnimationEndListener(model, onFinishAction, context)
        else null

    targetState.a(url)

    // If the URL has changed, we need to reset the state to the original defaults.
    if (targetState.b != controller.a.b) {
      val reset = KeyframesState()
      // Values from model slots 35 and 38 fall back to the defaults of a fresh KeyframesState.
      targetState.c = model.a(35, reset.c)
      targetState.d = model.a(38, reset.d)
      targetState.f = 0f
    }

    // Fields are copied onto the controller's existing state object, which is never replaced.
    controller.a.a(targetState.b)
    controller.a.c = targetState.c
    controller.a.d = targetState.d
    controller.a.e = targetState.e
    controller.a.f = targetState.f

    // Without an animatable the state is only stored. KeyframeImageListener calls controller.a()
    // once one is set.
    if (controller.b != null) {
      controller.a()
    }

    return null
  }

  override fun a(
    androidContext: Context,
    content: Any?,
    layoutData: Any?,
    previousMountItem: Any?,
    mountItem: Any?
  ) {
    val finalView = content as ImageView

    val animatable = controller.b
    if (animatable != null) {
      val newState = controller.a
      // Saves the animatable's values into the controller state before it is released, so the next
      // bind starts from them.
      if (animatable.f()) {
        // Completed
        newState.c = false
        newState.f = 1f
      } else {
        newState.c = animatable.e()
        // d is refreshed only when it is non-zero. A zero d stays zero.
        if (newState.d != 0) {
          newState.d = animatable.g()
        }
        newState.f = animatable.h()
      }

      controller.a.e?.let { animatable.b(it) }
      animatable.b()
      // Clearing this lets KeyframeImageListener attach the next animatable, because any
      // animatable then differs from null.
      controller.b = null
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
    // Always reports a change, so this binder reruns on every update. The casts throw if either
    // model is not a FrescoRenderUnit.
    return true
  }

}
