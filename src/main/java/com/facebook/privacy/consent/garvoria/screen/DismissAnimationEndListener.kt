/*
 * Dismisses a dialog when its exit animation ends. The dismissal is skipped if the dialog is
 * already hidden or the activity is null or destroyed. Cancel does not dismiss the dialog.
 */
package com.facebook.privacy.consent.garvoria.screen

import android.animation.Animator
import android.app.Activity
import android.app.Dialog

class DismissAnimationEndListener(
    private val dialog: Dialog,
    private val activity: Activity?
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    if (dialog.isShowing && activity != null && !activity.isDestroyed) {
      dialog.dismiss()
    }
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}
}
