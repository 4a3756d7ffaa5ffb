package com.dalnera.common.garvoria.component;

import android.content.res.Configuration;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/**
 * Resolves a themed colour model: field 35 holds the light colour, field 36 the dark one, each an
 * ARGB number or a "#RRGGBB"/"#AARRGGBB" string. The dark colour is used when the context is in
 * night mode and has one; a missing or unparsable colour gives the default.
 */
public final class ThemedColorUtils {

    private ThemedColorUtils() {}

    public static int getColor(GarvoriaModel colorModel, GarvoriaContext garvoriaContext, int defaultColor) {
        Object color = null;
        if (isNightMode(garvoriaContext)) {
            color = colorModel.getValue(36);
        }
        if (color == null) {
            color = colorModel.getValue(35);
        }
        return parse(color, defaultColor);
    }

    public static int resolveColor(GarvoriaModel colorModel, GarvoriaContext garvoriaContext, int defaultColor) {
        return getColor(colorModel, garvoriaContext, defaultColor);
    }

    private static boolean isNightMode(GarvoriaContext garvoriaContext) {
        if (garvoriaContext.androidContext == null) {
            return false;
        }
        int uiMode = garvoriaContext.androidContext.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private static int parse(@Nullable Object color, int defaultColor) {
        if (color instanceof Number) {
            return ((Number) color).intValue();
        }
        if (color instanceof String) {
            try {
                return Color.parseColor((String) color);
            } catch (IllegalArgumentException e) {
                return defaultColor;
            }
        }
        return defaultColor;
    }
}
