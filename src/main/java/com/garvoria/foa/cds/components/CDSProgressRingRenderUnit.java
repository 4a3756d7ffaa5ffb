package com.garvoria.foa.cds.components;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.garvoria.foa.cds.CDSAnimatableView;
import com.garvoria.foa.cds.CDSProgressRingDrawable;

/** Spins a CDSProgressRingDrawable while mounted; the colour comes from the model at key 36. */
public class CDSProgressRingRenderUnit extends GarvoriaUntypedRenderUnit {

    public CDSProgressRingRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(model, garvoriaContext);
    }

    @Override
    public View a(Context context) {
        return new CDSAnimatableView(context);
    }

    @Override
    @Nullable
    public Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        CDSAnimatableView ringView = (CDSAnimatableView) view;
        GarvoriaModel colorModel = model.getModel(36);
        int color = colorModel != null ? ThemedColorUtils.getColor(colorModel, garvoriaContext, Color.GRAY) : Color.GRAY;
        ringView.setAnimatableDrawable(
                new CDSProgressRingDrawable(view.getContext(), color, CDSProgressRingViewUtils.getSizePx(model)));
        ringView.startAnimation();
        return null;
    }

    @Override
    public void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        ((CDSAnimatableView) view).stopAnimation();
    }
}
