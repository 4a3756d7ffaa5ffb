package com.dalnera.common.garvoria.component;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.shimmer.Shimmer;

/**
 * Builds the shimmer of a shimmer drawable model: duration in ms at key 35, base and highlight
 * alpha at keys 36 and 37, and, for a colour highlight, base and highlight colour models at keys 38
 * and 39. Absent keys keep the builder's defaults; auto-start follows key 40.
 */
public final class ShimmerDrawableUtils {
    private ShimmerDrawableUtils() {}

    public static Shimmer buildShimmer(GarvoriaContext context, GarvoriaModel drawable, Shimmer.Builder<?> builder) {
        Shimmer defaults = new Shimmer();
        builder.setDuration(drawable.getInt(35, (int) defaults.durationMs));
        if (drawable.getProp(36) != null) {
            builder.setBaseAlpha(drawable.getFloat(36, defaults.baseAlpha));
        }
        if (drawable.getProp(37) != null) {
            builder.setHighlightAlpha(drawable.getFloat(37, defaults.highlightAlpha));
        }
        builder.setAutoStart(drawable.getBoolean(40, true));
        if (builder instanceof Shimmer.ColorHighlightBuilder) {
            Shimmer.ColorHighlightBuilder colorBuilder = (Shimmer.ColorHighlightBuilder) builder;
            GarvoriaModel baseColor = drawable.getModel(38);
            if (baseColor != null) {
                colorBuilder.setBaseColor(ThemedColorUtils.resolveColor(baseColor, context, defaults.baseColor));
            }
            GarvoriaModel highlightColor = drawable.getModel(39);
            if (highlightColor != null) {
                colorBuilder.setHighlightColor(ThemedColorUtils.resolveColor(highlightColor, context, defaults.highlightColor));
            }
        }
        return builder.build();
    }
}
