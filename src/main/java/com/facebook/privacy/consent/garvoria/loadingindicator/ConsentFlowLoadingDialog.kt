/*
 * Shows a translucent 104dp square dialog with rounded corners that cannot be cancelled. It
 * centers either caller-supplied content or a white spinner in a 24dp slot. onCreate first sets up
 * the window and then builds the container and sets it as the content view.
 */
package com.facebook.privacy.consent.garvoria.loadingindicator

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnera.common.garvoria.utils.DimensionUtils

class ConsentFlowLoadingDialog
/**
 * Private, so callers outside the class always get DEFAULT_BACKGROUND_COLOR through the public
 * constructor.
 */
private constructor(
    context: Context,
    @ColorInt private val backgroundColor: Int,
    private val contentFactory: (Context.() -> View)?
) : Dialog(context) {

  // When contentFactory is null, an indeterminate ProgressBar is shown.
  constructor(
      context: Context,
      contentFactory: (Context.() -> View)?
  ) : this(context, DEFAULT_BACKGROUND_COLOR, contentFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window?.run {
      // With no dimming and a transparent window background, only the rounded container is visible
      // over the screen behind it.
      clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      setBackgroundDrawableResource(android.R.color.transparent)
      // Sizes the decor view to the same 104dp square as the content.
      decorView.layoutParams =
          ViewGroup.LayoutParams(
              DimensionUtils.dpToPx(context, 104.0F).toInt(),
              DimensionUtils.dpToPx(context, 104.0F).toInt())
    }

    val container =
        ConstraintLayout(context).apply {
          addView(
              contentFactory?.invoke(context)
                  ?: ProgressBar(context).apply {
                    // indeterminateTintList is only available from API 21, so older devices keep
                    // the default spinner tint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                      indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
                    }
                  },
              ConstraintLayout.LayoutParams(
                      DimensionUtils.dpToPx(context, 24.0F).toInt(),
                      DimensionUtils.dpToPx(context, 24.0F).toInt())
                  .apply {
                    // Constrain every edge to the parent to center the content.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                  })
          background =
              GradientDrawable().apply {
                setColor(backgroundColor)
                // A 24dp corner radius on a 104dp square gives rounded corners rather than a
                // circle.
                cornerRadius = DimensionUtils.dpToPx(context, 24.0F)
              }
        }

    setContentView(
        container,
        ViewGroup.LayoutParams(
            DimensionUtils.dpToPx(context, 104.0F).toInt(),
            DimensionUtils.dpToPx(context, 104.0F).toInt()))
    // Back presses and outside touches cannot close the dialog, so its owner must dismiss it.
    setCancelable(false)
  }

  companion object {
    /**
     * Alpha 0x7F is 127 of 255, so the background is about half transparent.
     */
    @ColorInt private val DEFAULT_BACKGROUND_COLOR = Color.argb(0x7F, 0x1C, 0x2B, 0x33)
  }
}
