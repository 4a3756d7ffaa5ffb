package com.garvoria.components.bkcomponentskeyframe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

internal class KeyframeAnimationEndListener(
  private val model: GarvoriaModel,
  private val expression: Expression,
  private val context: GarvoriaContext
) : AnimatorListenerAdapter() {
  /**
   * Runs the garvoria expression with the model and context as arguments when the animation ends. The
   * cast throws if the model is not a BKSharedModel.
   */
  override fun onAnimationEnd(animation: Animator) {
    GarvoriaInterpreterHelper.evaluate(
      model as BKSharedModel,
      expression,
      Arguments(listOf(model, context)),
      context
    )
  }
}
