// Stands in for the shimmer library's shimmer description: the colours, alphas and speed of the sweeping highlight.
package com.facebook.shimmer;

import android.graphics.Color;

public class Shimmer {
    public int baseColor = Color.WHITE;
    public int highlightColor = Color.WHITE;
    public float baseAlpha = 0.3f;
    public float highlightAlpha = 1f;
    public long durationMs = 1000L;
    public boolean autoStart = true;

    /** The base colour with the base alpha applied. */
    public int getBaseColor() {
        return Color.argb(Math.round(baseAlpha * Color.alpha(baseColor)), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    /** The highlight colour with the highlight alpha applied. */
    public int getHighlightColor() {
        return Color.argb(Math.round(highlightAlpha * Color.alpha(highlightColor)), Color.red(highlightColor), Color.green(highlightColor), Color.blue(highlightColor));
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected final Shimmer shimmer = new Shimmer();

        protected abstract T getThis();

        public T setDuration(long durationMs) {
            shimmer.durationMs = durationMs;
            return getThis();
        }

        public T setBaseAlpha(float alpha) {
            shimmer.baseAlpha = Math.max(0f, Math.min(1f, alpha));
            return getThis();
        }

        public T setHighlightAlpha(float alpha) {
            shimmer.highlightAlpha = Math.max(0f, Math.min(1f, alpha));
            return getThis();
        }

        public T setAutoStart(boolean autoStart) {
            shimmer.autoStart = autoStart;
            return getThis();
        }

        public Shimmer build() {
            return shimmer;
        }
    }

    /** A white highlight that only changes alpha. */
    public static class AlphaHighlightBuilder extends Builder<AlphaHighlightBuilder> {
        @Override
        protected AlphaHighlightBuilder getThis() {
            return this;
        }
    }

    /** A highlight with its own colours. */
    public static class ColorHighlightBuilder extends Builder<ColorHighlightBuilder> {
        public ColorHighlightBuilder() {
            shimmer.baseAlpha = 1f;
        }

        @Override
        protected ColorHighlightBuilder getThis() {
            return this;
        }

        public ColorHighlightBuilder setBaseColor(int color) {
            shimmer.baseColor = color;
            return this;
        }

        public ColorHighlightBuilder setHighlightColor(int color) {
            shimmer.highlightColor = color;
            return this;
        }
    }
}
