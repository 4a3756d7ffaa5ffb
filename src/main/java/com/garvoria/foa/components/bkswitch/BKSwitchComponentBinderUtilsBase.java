/*
 * Binds a model-driven switch view. A render unit reads two flags, an expression and up to ten
 * color models from a GarvoriaModel by numeric key. It sets the checked and enabled state,
 * installs a change listener when needed, and builds thumb and track ColorStateLists. Each list
 * takes its four colors in the order of the shared colorStates table, so both must change
 * together. Missing colors may take the base thumb colors, then theme attributes, then gray.
 * unbind only clears the listener that bind installed.
 */
package com.garvoria.foa.components.bkswitch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.garvoria.foa.R;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.ThemedColorUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class BKSwitchComponentBinderUtilsBase {
    /**
     * Four state specs shared by both tint lists, in the order enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked; a negative attribute means that state must be absent.
     * ColorStateList uses the first spec that matches, so the color arrays built in bind must
     * follow this same order.
     */
    static final int[][] colorStates = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * T must be a View that also implements BKSwitchComponent, since bind and unbind cast their
     * View argument to that interface.
     */
    public static abstract class BKSwitchComponentRenderUnitBase<T extends View & BKSwitchComponent>
            extends GarvoriaUntypedRenderUnit {

        public BKSwitchComponentRenderUnitBase(GarvoriaModel componentTree, GarvoriaContext garvoriaContext) {
            super(componentTree, garvoriaContext);
        }

        /**
         * Clears only the listener set in bind, so the view stops reacting to changes on behalf of
         * the model it was bound to; checked state and tints stay as they were.
         */
        @Override
        public final void unbind(View view, GarvoriaContext garvoriaContext, GarvoriaModel componentTree) {
            ((BKSwitchComponent) view).setOnCheckedChangeListener(null);
        }

        /**
         * Always returns null. The checked state is applied before the new listener is attached,
         * so that initial setChecked is not reported to the listener created here.
         */
        @Override
        public final Object bind(View view, final GarvoriaContext garvoriaContext, final GarvoriaModel componentTree, @Nullable Object callerContext) {
            // The value is captured once per bind, and the listener reuses this captured value. A
            // controlled switch is therefore reset to the state from this bind, not to any later
            // model value.
            final boolean isChecked = componentTree.getBoolean(35, false);
            // The switch counts as controlled when either of two model flags is true; with neither
            // flag and no expression, no listener is installed.
            final boolean isControlled = componentTree.getBoolean(51, false) || componentTree.getBoolean(58, false);
            final Expression expression = componentTree.getExpression(36);
            ((BKSwitchComponent) view).setChecked(isChecked);
            // The view stays enabled unless the model gives false; the default here is true.
            view.setEnabled(componentTree.getBoolean(38, true));
            if (isControlled || expression != null) {
                ((BKSwitchComponent) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // The listener detaches itself around the reset setChecked, which would
                    // otherwise call it again and recurse. Reattaching this same instance keeps
                    // later changes observed.
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean clicked) {
                        // A controlled switch keeps the checked state given by the model
                        if (isControlled) {
                            ((BKSwitchComponent) view).setOnCheckedChangeListener(null);
                            ((BKSwitchComponent) view).setChecked(isChecked);
                            ((BKSwitchComponent) view).setOnCheckedChangeListener(this);
                        }

                        // Runs after any reset. Arguments 0, 1 and 2 are the model, the new value
                        // passed to the listener and the context. For a controlled switch, that
                        // value is the state the user tried to set, even though the view has
                        // already been set back.
                        if (expression != null) {
                            Arguments arguments = new Arguments.Builder()
                                    .add(0, componentTree)
                                    .add(1, Boolean.valueOf(clicked))
                                    .add(2, garvoriaContext)
                                    .build();
                            GarvoriaInterpreterHelper.evaluate(componentTree, expression, arguments, garvoriaContext);
                        }
                    }
                });
            }
            // Used only for the theme attribute lookups in the fallbacks below.
            Context context = garvoriaContext.context;

            // Each color is resolved only when its model is present; an absent model leaves the
            // color null so the fallback chain below decides it.
            @Nullable GarvoriaModel thumbBaseCheckedColorModel = componentTree.getModel(40);
            @Nullable Integer thumbBaseCheckedColor
                    = thumbBaseCheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbBaseCheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel thumbBaseUncheckedColorModel = componentTree.getModel(41);
            @Nullable Integer thumbBaseUncheckedColor
                    = thumbBaseUncheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbBaseUncheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel thumbCheckedColorModel = componentTree.getModel(43);
            @Nullable Integer thumbCheckedColor
                    = thumbCheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbCheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel thumbDisabledCheckedColorModel = componentTree.getModel(48);
            @Nullable Integer thumbDisabledCheckedColor
                    = thumbDisabledCheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbDisabledCheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel thumbUncheckedColorModel = componentTree.getModel(42);
            @Nullable Integer thumbUncheckedColor
                    = thumbUncheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbUncheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel thumbDisabledUncheckedColorModel = componentTree.getModel(46);
            @Nullable Integer thumbDisabledUncheckedColor
                    = thumbDisabledUncheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(thumbDisabledUncheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel trackCheckedColorModel = componentTree.getModel(45);
            @Nullable Integer trackCheckedColor
                    = trackCheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(trackCheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel trackDisabledCheckedColorModel = componentTree.getModel(50);
            @Nullable Integer trackDisabledCheckedColor
                    = trackDisabledCheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(trackDisabledCheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel trackUncheckedColorModel = componentTree.getModel(44);
            @Nullable Integer trackUncheckedColor
                    = trackUncheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(trackUncheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            @Nullable GarvoriaModel trackDisabledUncheckedColorModel = componentTree.getModel(49);
            @Nullable Integer trackDisabledUncheckedColor
                    = trackDisabledUncheckedColorModel == null
                            ? null
                            : ThemedColorUtils.getColor(trackDisabledUncheckedColorModel, garvoriaContext, Color.TRANSPARENT);
            // Base colors apply only when neither enabled thumb color is given. For example, with
            // only the two base models present, both checked entries take the base checked color
            // and both unchecked entries take the base unchecked color. If either enabled thumb
            // color is set, the base colors are ignored for the thumb.
            if (thumbCheckedColor == null && thumbUncheckedColor == null) {
                if (thumbDisabledCheckedColor == null) {
                    thumbDisabledCheckedColor = thumbBaseCheckedColor;
                }

                thumbCheckedColor = thumbBaseCheckedColor;
                thumbUncheckedColor = thumbBaseUncheckedColor;
                if (thumbDisabledUncheckedColor == null) {
                    thumbDisabledUncheckedColor = thumbUncheckedColor;
                }
            }
 /* We need to set thumb color and track color separately*/
            int thumbEnabledCheckedColor;
            // The enabled-checked thumb uses the explicit or base color, else the theme's
            // colorControlActivated on API 21 and later, else gray.
            if (thumbCheckedColor != null) {
                thumbEnabledCheckedColor = thumbCheckedColor;
            } else if (Build.VERSION.SDK_INT >= 21) {
                // The TypedArray is recycled right after reading, as obtainStyledAttributes
                // expects; the same pattern repeats for every theme lookup below.
                TypedArray colorControlActivatedStyledAttributes = context.getTheme().obtainStyledAttributes(
                        new int[]{R.attr.colorControlActivated});
                thumbEnabledCheckedColor = colorControlActivatedStyledAttributes.getColor(0, Color.GRAY);
                colorControlActivatedStyledAttributes.recycle();
            } else {
                thumbEnabledCheckedColor = Color.GRAY;
            }

            // colorSwitchThumbNormal is read once and shared by the three remaining thumb
            // fallbacks. It can be null when the theme gives no color list, which is why each
            // fallback checks for null before using it and drops to gray.
            TypedArray thumbColorsNormalStyleableAttributes =
                    context.getTheme().obtainStyledAttributes(
                            new int[]{R.attr.colorSwitchThumbNormal});
            ColorStateList thumbColorsNormal = thumbColorsNormalStyleableAttributes.getColorStateList(0);
            thumbColorsNormalStyleableAttributes.recycle();
            int thumbEnabledUncheckedColor;
            if (thumbUncheckedColor != null) {
                thumbEnabledUncheckedColor = thumbUncheckedColor;
            } else if (thumbColorsNormal == null) {
                thumbEnabledUncheckedColor = Color.GRAY;
            } else {
                thumbEnabledUncheckedColor = thumbColorsNormal.getDefaultColor();
            }


            int thumbDisabledCheckedColorValue;
            if (thumbDisabledCheckedColor != null) {
                thumbDisabledCheckedColorValue = thumbDisabledCheckedColor;
            } else if (thumbColorsNormal == null) {
                thumbDisabledCheckedColorValue = Color.GRAY;
            } else {
                // Without an explicit value, both disabled thumb colors use the color
                // thumbColorsNormal gives for a not-enabled state, or its default color when no
                // spec matches. Disabled-checked and disabled-unchecked therefore end up equal in
                // this case.
                thumbDisabledCheckedColorValue = thumbColorsNormal.getColorForState(new int[]{-android.R.attr.state_enabled}, thumbColorsNormal.getDefaultColor());
            }

            int thumbDisabledUncheckedColorValue;
            if (thumbDisabledUncheckedColor != null) {
                thumbDisabledUncheckedColorValue = thumbDisabledUncheckedColor;
            } else if (thumbColorsNormal == null) {
                thumbDisabledUncheckedColorValue = Color.GRAY;
            } else {
                thumbDisabledUncheckedColorValue = thumbColorsNormal.getColorForState(new int[]{-android.R.attr.state_enabled}, thumbColorsNormal.getDefaultColor());
            }


            ((BKSwitchComponent) view).setThumbTintList(new ColorStateList(colorStates, new int[]{thumbEnabledCheckedColor, thumbEnabledUncheckedColor, thumbDisabledCheckedColorValue, thumbDisabledUncheckedColorValue}));
        // The track fallback mirrors the thumb one and also draws on thumbBaseCheckedColor and
        // thumbBaseUncheckedColor. It runs only when neither enabled track color is given.
        if (trackCheckedColor == null && trackUncheckedColor == null) {
            if (trackDisabledCheckedColor == null) {
                trackDisabledCheckedColor = thumbBaseCheckedColor;
            }

            trackCheckedColor = thumbBaseCheckedColor;
            trackUncheckedColor = thumbBaseUncheckedColor;
            if (trackDisabledUncheckedColor == null) {
                trackDisabledUncheckedColor = trackUncheckedColor;
            }
        }

            int trackEnabledCheckedColor;
            // The enabled-checked track uses the explicit or base color, else the platform
            // colorControlActivated on API 21 and later, else gray.
            if (trackCheckedColor != null) {
                trackEnabledCheckedColor = trackCheckedColor;
            } else if (Build.VERSION.SDK_INT >= 21) {
                TypedArray accentStyledAttributes = context.getTheme().obtainStyledAttributes(
                        new int[]{android.R.attr.colorControlActivated});
                trackEnabledCheckedColor = accentStyledAttributes.getColor(0, Color.GRAY);
                accentStyledAttributes.recycle();
            } else {
                trackEnabledCheckedColor = Color.GRAY;
            }

            int trackEnabledUncheckedColor;
            // The enabled-unchecked track falls back to the theme's colorForeground, or gray when
            // that attribute yields no color.
            if (trackUncheckedColor != null) {
                trackEnabledUncheckedColor = trackUncheckedColor;
            } else {
                TypedArray switchTrackNormalStyledAttributes = context.getTheme().obtainStyledAttributes(
                        new int[]{android.R.attr.colorForeground});
                trackEnabledUncheckedColor = switchTrackNormalStyledAttributes.getColor(0, Color.GRAY);
                switchTrackNormalStyledAttributes.recycle();
            }

            // Without an explicit disabled-checked color, the activated color (gray before API 21)
            // is reused at a quarter of the resolved enabled-checked track alpha. An opaque
            // enabled color (alpha 255) gives round(63.75) = 64, so an already translucent enabled
            // color makes the disabled one fainter still.
            int trackDisabledCheckedColorValue;
            if (trackDisabledCheckedColor != null) {
                trackDisabledCheckedColorValue = trackDisabledCheckedColor;
            } else if (Build.VERSION.SDK_INT >= 21) {
                TypedArray accentStyledAttributes = context.getTheme().obtainStyledAttributes(
                        new int[]{android.R.attr.colorControlActivated});
                trackDisabledCheckedColorValue = ColorUtils.setAlphaComponent(accentStyledAttributes.getColor(0, Color.GRAY), Math.round(Color.alpha(trackEnabledCheckedColor) * 0.25f));
                accentStyledAttributes.recycle();
            } else {
                trackDisabledCheckedColorValue = ColorUtils.setAlphaComponent(Color.GRAY, Math.round(Color.alpha(trackEnabledCheckedColor) * 0.25f));
            }

            // Same quarter-alpha rule for disabled-unchecked, based on colorForeground and the
            // enabled-unchecked track alpha; for example, an enabled alpha of 128 gives
            // round(32.0) = 32.
            int trackDisabledUncheckedColorValue;
            if (trackDisabledUncheckedColor != null) {
                trackDisabledUncheckedColorValue = trackDisabledUncheckedColor;
            } else {
                TypedArray switchTrackNormalStyledAttributes = context.getTheme().obtainStyledAttributes(
                        new int[]{android.R.attr.colorForeground});
                trackDisabledUncheckedColorValue = ColorUtils.setAlphaComponent(switchTrackNormalStyledAttributes.getColor(0, Color.GRAY), Math.round(Color.alpha(trackEnabledUncheckedColor) * 0.25f));
                switchTrackNormalStyledAttributes.recycle();
            }

            ((BKSwitchComponent) view).setTrackTintList(new ColorStateList(colorStates,
                    new int[]{trackEnabledCheckedColor, trackEnabledUncheckedColor, trackDisabledCheckedColorValue, trackDisabledUncheckedColorValue}));
            return null;
        }
    }

}
