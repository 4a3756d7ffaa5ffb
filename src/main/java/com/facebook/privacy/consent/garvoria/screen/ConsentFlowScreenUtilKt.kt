@file:JvmName("ConsentFlowScreenUtilKt")

package com.facebook.privacy.consent.garvoria.screen

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * A dialog that fills the screen with contentView. It is given no back expression, so back leaves
 * it open.
 */
fun createFullScreenDialog(
    context: Context,
    parseResult: GarvoriaParseResult,
    contextProvider: () -> GarvoriaContext,
    options: GarvoriaModel,
    contentView: View,
): Dialog {
  val dialog =
      FullScreenDialog(
          context, null, parseResult, contextProvider, null, android.R.style.Theme_Translucent_NoTitleBar)
  dialog.setContentView(contentView)
  return dialog
}

/**
 * Slides contentView out the way it came in ("screen": to the right, "modal": down) and dismisses
 * the dialog when the slide ends; any other screen type dismisses at once.
 */
fun dismissFullScreenDialog(
    context: Context,
    activity: Activity?,
    dialog: Dialog,
    contentView: View,
    screenType: String,
    interpolator: Interpolator,
) {
  val metrics = context.resources.displayMetrics
  val animator =
      when (screenType) {
        "screen" ->
            ObjectAnimator.ofFloat(contentView, "translationX", 0f, metrics.widthPixels.toFloat())
        "modal" ->
            ObjectAnimator.ofFloat(contentView, "translationY", 0f, metrics.heightPixels.toFloat())
        else -> null
      }
  if (animator == null) {
    if (dialog.isShowing) {
      dialog.dismiss()
    }
    return
  }
  animator.setDuration(280L)
  animator.setInterpolator(interpolator)
  animator.addListener(DismissAnimationEndListener(dialog, activity))
  animator.start()
}

/** Draws the window behind the system bars and keeps contentView clear of them by its margins. */
fun setupImmersiveScreenWindowAndPaddingContents(window: Window, contentView: View) {
  WindowCompat.setDecorFitsSystemWindows(window, false)
  window.statusBarColor = Color.TRANSPARENT
  window.navigationBarColor = Color.TRANSPARENT
  ViewCompat.setOnApplyWindowInsetsListener(contentView, ImmersiveWindowInsetsListener)
}
