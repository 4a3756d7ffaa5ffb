// Stands in for the shimmer library's drawable: a highlight band sweeping left to right over the base colour.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShimmerDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private Shimmer shimmer;
    private ValueAnimator animator;

    public void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        updateShader();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(shimmer.durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidateSelf());
        if (shimmer.autoStart) {
            animator.start();
        }
        invalidateSelf();
    }

    public void startShimmer() {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public boolean isShimmerStarted() {
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShader();
    }

    private void updateShader() {
        Rect bounds = getBounds();
        if (shimmer == null || bounds.width() == 0) {
            paint.setShader(null);
            return;
        }
        int base = shimmer.getBaseColor();
        int highlight = shimmer.getHighlightColor();
        paint.setShader(new LinearGradient(0, 0, bounds.width(), 0,
                new int[] {base, highlight, base}, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }
        Rect bounds = getBounds();
        float progress = animator == null ? 0f : animator.getAnimatedFraction();
        float dx = -bounds.width() + 2 * bounds.width() * progress;
        matrix.setTranslate(dx, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
