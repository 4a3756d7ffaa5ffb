package com.dalnera.common.garvoria.renderunits;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/** The box decoration of a component: its background colour. */
public final class BoxDecorationUtils {
    private BoxDecorationUtils() {}

    /** The themed colour model at key 36, 0 (transparent) when absent. */
    public static int getBackgroundColor(GarvoriaModel decoration, GarvoriaContext garvoriaContext) {
        GarvoriaModel colorModel = decoration.getModel(36);
        return colorModel == null ? 0 : ThemedColorUtils.getColor(colorModel, garvoriaContext, 0);
    }
}
