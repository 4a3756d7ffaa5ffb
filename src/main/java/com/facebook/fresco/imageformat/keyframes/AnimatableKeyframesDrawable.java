package com.facebook.fresco.imageformat.keyframes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.common.KeyframesAnimatable;
import com.facebook.keyframes.renderer.KeyframesDrawable;

/**
 * The image pipeline's drawable for a keyframes image: it draws the keyframes drawable in its own
 * bounds and hands it out for playback control.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnimatableKeyframesDrawable extends Drawable implements Drawable.Callback {

  private final KeyframesDrawable keyframesDrawable;

  public AnimatableKeyframesDrawable(KeyframesDrawable keyframesDrawable) {
    this.keyframesDrawable = keyframesDrawable;
    keyframesDrawable.setCallback(this);
  }

  public KeyframesAnimatable getKeyframesAnimatable() {
    return keyframesDrawable;
  }

  @Override
  public void draw(Canvas canvas) {
    keyframesDrawable.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    keyframesDrawable.setBounds(bounds);
  }

  @Override
  public void setAlpha(int alpha) {
    keyframesDrawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    keyframesDrawable.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return keyframesDrawable.getOpacity();
  }

  @Override
  public int getIntrinsicWidth() {
    return keyframesDrawable.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return keyframesDrawable.getIntrinsicHeight();
  }

  // The keyframes drawable invalidates on every frame; the request goes on to this drawable's host.
  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}
