/*
 * Spins a spinner drawable one full turn every 850 ms, without end, while the view is attached and
 * visible. onVisibilityChanged starts the animator only once the view has a measured width;
 * otherwise it sets pendingStart, and onMeasure starts it after the next measure. Hiding or
 * detaching cancels the animator and clears the flag.
 */
package com.garvoria.stdlib.components.bkcomponentsspinner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.garvoria.foa.R;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SpinnerImageView extends ImageView {
    private ObjectAnimator mRotationAnimator;
    // Set when the view became visible before being measured; the animation starts on the next measure.
    private boolean pendingStart;

    SpinnerImageView(Context context) {
        super(context);
        this.mRotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{0.0f, 360.0f}).setDuration(850);
        // 1 is RESTART and -1 is INFINITE, so each turn restarts at 0 degrees; the linear
        // interpolator keeps the speed even across that seam.
        this.mRotationAnimator.setRepeatMode(1);
        this.mRotationAnimator.setRepeatCount(-1);
        this.mRotationAnimator.setInterpolator(new LinearInterpolator());
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_large));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isShown also requires every ancestor to be visible.
        if (isShown()) {
            this.mRotationAnimator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.pendingStart) {
            this.mRotationAnimator.start();
            // Cleared so later measures don't restart the running animator.
            this.pendingStart = false;
        }
    }

    @Override
    protected void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // Changes while detached are ignored; onAttachedToWindow handles startup then.
        if (getWindowToken() != null) {
            if (i == 0 && getVisibility() == 0) {
                // Skips starting while a view Animation is set on this view.
                if (getAnimation() == null) {
                    if (getMeasuredWidth() != 0) {
                        this.mRotationAnimator.start();
                    } else {
                        this.pendingStart = true;
                    }
                }
                return;
            }
            this.mRotationAnimator.cancel();
            this.pendingStart = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no animation keeps running on a detached view.
        this.pendingStart = false;
        this.mRotationAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
