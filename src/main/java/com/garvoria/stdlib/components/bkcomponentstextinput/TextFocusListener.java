/*
 * Focus listener for a GarvoriaEditText that switches end truncation off and on and runs optional
 * script expressions. On focus, an ellipsized field gets a null truncation through
 * TextInputUtils.a, and MoveCursorToEndOnPreDraw puts the cursor at the end before the next draw;
 * then the focus expression runs. On blur, text wider than the content area gets END truncation,
 * and then the blur expression runs. Truncation changes go through the TextInputUIState fetched
 * once in the constructor.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@Nullsafe(Nullsafe.Mode.LOCAL)
class TextFocusListener implements View.OnFocusChangeListener {
    @Nullable
    private final Expression mBlurAction;
    private final GarvoriaContext mContext;
    @Nullable
    private final Expression mFocusAction;
    private final GarvoriaModel mModel;
    private final TextInputUIState mUIState;

    /**
     * expression is run on focus and expression2 on blur; either may be null, which skips that
     * step.
     */
    public TextFocusListener(GarvoriaModel garvoriaModel, GarvoriaContext garvoriaContext, @Nullable Expression expression, @Nullable Expression expression2) {
        this.mModel = garvoriaModel;
        this.mContext = garvoriaContext;
        this.mFocusAction = expression;
        this.mBlurAction = expression2;
        this.mUIState = (TextInputUIState) GarvoriaContextUtils.getModelState(garvoriaContext, garvoriaModel);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        boolean overflows;
        // The cast means this listener must only be attached to a GarvoriaEditText.
        GarvoriaEditText garvoriaEditText = (GarvoriaEditText) view;
        if (hasFocus) {
            if (garvoriaEditText.getEllipsize() != null) {
                TextInputUtils.a(garvoriaEditText, null, this.mUIState);
                garvoriaEditText.getExtendedPaddingTop();
                // Moving the cursor waits for pre-draw so it happens after the truncation change
                // has been laid out.
                garvoriaEditText.getViewTreeObserver().addOnPreDrawListener(new MoveCursorToEndOnPreDraw(this, garvoriaEditText));
            }
            if (this.mFocusAction != null) {
                // The script receives the model at index 0 and the context at index 1; blur uses
                // the same layout.
                Arguments.Builder builder = new Arguments.Builder();
                builder.put(0, this.mModel);
                builder.put(1, this.mContext);
                GarvoriaInterpreterHelper.evaluate(this.mModel, this.mFocusAction, builder.build(), this.mContext);
                return;
            }
            return;
        }
        if (garvoriaEditText.getEllipsize() == null && TextInputUtils.a(garvoriaEditText)) {
            Editable text = garvoriaEditText.getText();
            if (text != null) {
                Rect rect = new Rect();
                garvoriaEditText.getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
                // Available width is the view width minus horizontal padding. Example: text bounds
                // of 300 px in a 280 px view with 10 px padding on each side leaves 260 px, so END
                // truncation is applied.
                if (rect.width() > (garvoriaEditText.getWidth() - garvoriaEditText.getPaddingLeft()) - garvoriaEditText.getPaddingRight()) {
                    overflows = true;
                    if (overflows) {
                        TextInputUtils.a(garvoriaEditText, TextUtils.TruncateAt.END, this.mUIState);
                    }
                }
            }
            overflows = false;
            if (overflows) {
                TextInputUtils.a(garvoriaEditText, TextUtils.TruncateAt.END, this.mUIState);
            }
        }
        // Runs whether or not truncation was applied.
        if (this.mBlurAction != null) {
            Arguments.Builder builder2 = new Arguments.Builder();
            builder2.put(0, this.mModel);
            builder2.put(1, this.mContext);
            GarvoriaInterpreterHelper.evaluate(this.mModel, this.mBlurAction, builder2.build(), this.mContext);
        }
    }

    static class MoveCursorToEndOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
        final TextFocusListener listener;
        final GarvoriaEditText editText;

        MoveCursorToEndOnPreDraw(TextFocusListener listener, GarvoriaEditText garvoriaEditText) {
            this.listener = listener;
            this.editText = garvoriaEditText;
        }

        @Override
        public boolean onPreDraw() {
            // Removes itself first so the cursor moves only once per focus gain.
            this.editText.getViewTreeObserver().removeOnPreDrawListener(this);
            // A selection at length() puts the cursor after the last character.
            this.editText.setSelection(this.editText.length());
            // Returning true lets this frame draw.
            return true;
        }
    }
}
