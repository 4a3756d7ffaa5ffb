package com.garvoria.foa.cds.components;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/**
 * A loading placeholder: a block of the colour at key 35 whose alpha pulses between 1 and 0.4
 * while mounted.
 */
public class CDSGlimmerRenderUnit extends GarvoriaUntypedRenderUnit {
    private static final long PULSE_MS = 1000;

    public CDSGlimmerRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(model, garvoriaContext);
    }

    @Override
    public View a(Context context) {
        return new View(context);
    }

    @Override
    @Nullable
    public Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        GarvoriaModel colorModel = model.getModel(35);
        view.setBackgroundColor(colorModel != null ? ThemedColorUtils.getColor(colorModel, garvoriaContext, Color.LTGRAY) : Color.LTGRAY);
        ObjectAnimator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.4f);
        pulse.setDuration(PULSE_MS);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
        view.setTag(pulse);
        return null;
    }

    @Override
    public void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        if (view.getTag() instanceof ObjectAnimator) {
            ((ObjectAnimator) view.getTag()).cancel();
            view.setTag(null);
        }
        view.setAlpha(1.0f);
    }
}
