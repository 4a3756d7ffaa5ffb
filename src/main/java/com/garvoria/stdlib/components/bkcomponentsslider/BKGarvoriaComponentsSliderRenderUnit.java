package com.garvoria.stdlib.components.bkcomponentsslider;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

/**
 * A SeekBar whose maximum is key 43 (100 when absent) and position key 44 (0); each change the user
 * makes runs the expression at key 48 with the new position and the component.
 */
public class BKGarvoriaComponentsSliderRenderUnit extends GarvoriaUntypedRenderUnit {

    public BKGarvoriaComponentsSliderRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(model, garvoriaContext);
    }

    @Override
    public View a(Context context) {
        return new SeekBar(context);
    }

    @Override
    @Nullable
    public Object a(View view, final GarvoriaContext garvoriaContext, final GarvoriaModel model, @Nullable Object layoutData) {
        SeekBar seekBar = (SeekBar) view;
        seekBar.setMax(model.getInt(43, 100));
        seekBar.setProgress(model.getInt(44, 0));
        final Expression onChange = model.getExpression(48);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && onChange != null) {
                    GarvoriaInterpreterHelper.evaluate(
                            model, onChange, new Arguments.Builder().add(0, progress).add(1, model).build(), garvoriaContext);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        return null;
    }

    @Override
    public void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        ((SeekBar) view).setOnSeekBarChangeListener(null);
    }
}
