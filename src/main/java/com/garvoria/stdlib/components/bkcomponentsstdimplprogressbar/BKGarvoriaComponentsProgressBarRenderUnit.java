package com.garvoria.stdlib.components.bkcomponentsstdimplprogressbar;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/**
 * Render unit that shows a plain ProgressBar; the model does not affect the view.
 */
public class BKGarvoriaComponentsProgressBarRenderUnit extends GarvoriaUntypedRenderUnit {

    public BKGarvoriaComponentsProgressBarRenderUnit(GarvoriaModel garvoriaModel, GarvoriaContext garvoriaContext) {
        super(garvoriaModel, garvoriaContext);
    }

    /**
     * Left empty on purpose: nothing from the model is applied to the view.
     */
    @Override
    public final void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel) {
    }

    @Override
    public final View a(Context context) {
        return new ProgressBar(context);
    }

    @Override
    public final Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel garvoriaModel, @Nullable Object model) {
        return null;
    }

    /**
     * Delegates to a(Context), so each call creates a new ProgressBar.
     */
    @Override
    public final Object b(Context context) {
        return a(context);
    }
}
