package com.garvoria.stdlib.components.bkcomponentsspinner;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.inject.statics.OverrideStatic;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/**
 * Render unit whose mounted content is always a SpinnerImageView; both factory overrides build it
 * the same way.
 */
public class BKSpinnerRenderUnit extends GarvoriaUntypedRenderUnit {
    public BKSpinnerRenderUnit(GarvoriaModel garvoriaModel, GarvoriaContext garvoriaContext) {
        super(garvoriaModel, garvoriaContext);
    }

    @Override
    public final Object b(Context context) {
        return newSpinnerView(context);
    }

    @Override
    public final View a(Context context) {
        return newSpinnerView(context);
    }

    @Override
    @OverrideStatic
    public final Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel, @Nullable Object obj) {
        // The cast relies on the view having come from this unit's factories.
        SpinnerImageView spinnerImageView = (SpinnerImageView) view;
        GarvoriaModel colorModel = garvoriaModel.getModel(35);
        // Without a color in the model the drawable keeps its current filter, so unbind has to
        // clear it.
        if (colorModel != null) {
            spinnerImageView.setColorFilter(ThemedColorUtils.getColor(colorModel, garvoriaContext, 0));
        }
        return null;
    }

    @Override
    @OverrideStatic
    public final void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel) {
        ((SpinnerImageView) view).clearColorFilter();
    }

    private static SpinnerImageView newSpinnerView(Context context) {
        return new SpinnerImageView(context);
    }
}
