/*
 * Draws a horizontal row of dots that each slide right on an endless loop, while the first dot
 * fades in and the last fades out, so the row appears to scroll continuously. Every constructor
 * ends by calling initDots, which creates one child view and one repeating animation set per dot.
 * Because every dot shares the same duration and slide distance, the dots stay in step, and each
 * cycle ends with the row looking as it started.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.resources.ui.FbLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * This class is a progress bar component.
 * It is used to show a loading state. All that is needed to show the progress bar is to add it to
 * your content. No need to call an animation function.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnimatedDotProgressBar extends FbLinearLayout {
  /**
   * One cycle length shared by the slide and fade animations, which keeps all dots in phase.
   */
  final long durationMs = 500;
  final int dotCount = 4; // number of dots in the bar
  final int dotSize = 4;
  /**
   * Spacing in dp; scaled by screen density, it sets the dot size, the margins and the slide
   * distance.
   */
  final int dotSpacing = 4;
  /**
   * Holds one animation set per dot, in left-to-right order.
   */
  final List<Animation> animations = new ArrayList<>();

  public AnimatedDotProgressBar(Context context) {
    super(context);
    initDots(context);
  }

  public AnimatedDotProgressBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initDots(context);
  }

  public AnimatedDotProgressBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initDots(context);
  }

  public AnimatedDotProgressBar(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initDots(context);
  }

  private void initDots(Context context) {
    setOrientation(LinearLayout.HORIZONTAL);

    // Example: at density 2.0, paddingPx is 8, so each dot is 16x16 px with 8 px margins on every
    // side, giving a pitch of 32 px from one dot to the next.
    final int paddingPx = (int) (dotSpacing * context.getResources().getDisplayMetrics().density);

    for (int i = 0; i < dotCount; i++) {
      final ImageView dot = new ImageView(context);

      LayoutParams layoutParams = new LayoutParams(paddingPx * 2, paddingPx * 2);
      layoutParams.setMargins(paddingPx, paddingPx, paddingPx, paddingPx);
      dot.setLayoutParams(layoutParams);
      dot.setBackgroundResource(R.drawable.progress_dot);

      addView(dot);
      final boolean is_first_dot = (i == 0);
      final boolean is_last_dot = (i == dotCount - 1);

      // The true argument makes the set's child animations share one interpolator.
      final AnimationSet animationSet = new AnimationSet(true);
      // This recomputes paddingPx * 2, which equals the dot's width.
      final int translateAnimationWidth = ((int) (dotSpacing * context.getResources().getDisplayMetrics().density)) * 2;

      // The slide is twice the dot width, which is exactly one pitch: 32 px at density 2.0. Each
      // dot therefore ends a cycle where its right neighbour began, and the restart looks
      // seamless.
      final TranslateAnimation translate =
          new TranslateAnimation(0, translateAnimationWidth * 2, 0, 0);
      translate.setDuration(durationMs);
      // RESTART snaps each dot back to its origin at the end of every cycle instead of reversing
      // direction.
      translate.setRepeatMode(Animation.RESTART);
      translate.setRepeatCount(Animation.INFINITE);
      animationSet.addAnimation(translate);

      // the first dot fades in as it animates out
      if (is_first_dot) {
        final AlphaAnimation fade_in = new AlphaAnimation(0, 1);
        fade_in.setRepeatMode(Animation.RESTART);
        fade_in.setRepeatCount(Animation.INFINITE);
        fade_in.setDuration(durationMs);
        animationSet.addAnimation(fade_in);
      }

      // the last dot fades out as it animates in
      if (is_last_dot) {
        final AlphaAnimation fade_out = new AlphaAnimation(1, 0);
        fade_out.setRepeatMode(Animation.RESTART);
        fade_out.setRepeatCount(Animation.INFINITE);
        fade_out.setDuration(durationMs);
        animationSet.addAnimation(fade_out);
      }

      animations.add(animationSet);
      // The set is attached rather than started, so it begins when the dot is first drawn.
      dot.setAnimation(animationSet);
    }
  }
}
