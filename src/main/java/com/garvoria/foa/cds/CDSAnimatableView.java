/*
 * Shows a drawable in an ImageView and runs it when it is Animatable. startAnimation and
 * stopAnimation record the wanted state in a flag. Attach, detach and visibility changes only
 * pause and resume the running drawable, so it restarts on its own only if startAnimation, not
 * stopAnimation, was called last.
 */
package com.garvoria.foa.cds;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CDSAnimatableView extends ImageView {
    /**
     * Set by startAnimation even when there is no Animatable yet, so the next attach or visibility
     * change starts a drawable that is set later.
     */
    private boolean started;
    @Nullable private Animatable animatable;

    public CDSAnimatableView(Context context) {
        super(context);
    }

    public final void setAnimatableDrawable(Drawable drawable) {
        if (drawable instanceof Animatable) {
            this.animatable = (Animatable) drawable;
        } else {
            this.animatable = null;
        }
        setImageDrawable(drawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Reads the applied visibility back; any value but 0 (visible) pauses without clearing the
        // started flag.
        if (getVisibility() != 0) {
            pauseAnimation();
        } else {
            resumeAnimation();
        }
    }

    public final void startAnimation() {
        if (this.animatable != null) {
            this.animatable.start();
        }
        this.started = true;
    }

    public final void stopAnimation() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
        this.started = false;
    }

    private void resumeAnimation() {
        if (this.started && this.animatable != null && !this.animatable.isRunning()) {
            this.animatable.start();
        }
    }

    private void pauseAnimation() {
        if (this.animatable != null && this.animatable.isRunning()) {
            this.animatable.stop();
        }
    }
}
