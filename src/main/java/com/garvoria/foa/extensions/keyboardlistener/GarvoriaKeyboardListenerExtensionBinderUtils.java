/*
 * Bridges soft-keyboard events to Garvoria expressions. KeyboardExpressionListener receives
 * SoftKeyboardStateHelper callbacks, looks up an expression by numeric key on its model and
 * evaluates it against the host model. Open and resize pass the host model, the Garvoria context
 * and the keyboard height in dp; close passes only the first two. Open and close fall back to a
 * second key, evaluated with empty arguments, when the first is absent; resize has no fallback.
 * Controller holds a helper reference and a started flag.
 */
package com.garvoria.foa.extensions.keyboardlistener;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.utils.DimensionUtils;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class GarvoriaKeyboardListenerExtensionBinderUtils {

    /**
     * Starts with no helper and started false; both fields are public and mutable.
     */
    public static final class Controller {
        @Nullable
        public SoftKeyboardStateHelper keyboardStateHelper;
        public boolean started;

        private Controller() {
            started = false;
        }

        /**
         * The byte argument is ignored; this is the public way to build one.
         */
        public Controller(byte unused) {
            this();
        }
    }

    /**
     * Runs Garvoria expressions from the model against the host model when the keyboard opens, resizes or
     * closes.
     */
    public static class KeyboardExpressionListener implements SoftKeyboardStateHelper.SoftKeyboardStateListener {
        /**
         * Source of the expressions, looked up on every event rather than cached here.
         */
        final GarvoriaModel model;
        final Context context;
        /**
         * Target of every evaluation and argument slot 0.
         */
        final GarvoriaModel hostModel;
        final GarvoriaContext garvoriaContext;

        public KeyboardExpressionListener(GarvoriaModel garvoriaModel, Context context, GarvoriaModel garvoriaModel2, GarvoriaContext garvoriaContext) {
            this.model = garvoriaModel;
            this.context = context;
            this.hostModel = garvoriaModel2;
            this.garvoriaContext = garvoriaContext;
        }

        @Override
        public final void onKeyboardOpened(int i) {
            // Key 43 takes precedence; when it is present, fallback key 36 is not consulted.
            Expression expression = this.model.getExpression(43);
            if (expression != null) {
                // The raw height goes through DimensionUtils.pxToDp and is truncated to int before it
                // becomes argument 2.
                int keyboardHeight = (int) DimensionUtils.pxToDp(this.context, i);
                GarvoriaModel garvoriaModel = this.hostModel;
                Arguments.Builder builder = new Arguments.Builder();
                // Slots 0, 1 and 2 hold host model, Garvoria context and height, in that order.
                builder.put(0, this.hostModel);
                builder.put(1, this.garvoriaContext);
                builder.put(2, Integer.valueOf(keyboardHeight));
                GarvoriaInterpreterHelper.evaluate(garvoriaModel, expression, builder.build(), this.garvoriaContext);
                return;
            }
            // The fallback gets no arguments, so its expression sees neither model, context nor
            // height.
            Expression fallbackExpression = this.model.getExpression(36);
            if (fallbackExpression != null) {
                GarvoriaInterpreterHelper.evaluate(this.hostModel, fallbackExpression, new Arguments.Builder().build(), this.garvoriaContext);
            }
        }

        @Override
        public final void onKeyboardResized(int i) {
            // Only key 38 is checked; without it a resize does nothing.
            Expression expression = this.model.getExpression(38);
            if (expression != null) {
                // Same px-to-dp truncation as on open.
                int keyboardHeight = (int) DimensionUtils.pxToDp(this.context, i);
                GarvoriaModel garvoriaModel = this.hostModel;
                Arguments.Builder builder = new Arguments.Builder();
                builder.put(0, this.hostModel);
                builder.put(1, this.garvoriaContext);
                builder.put(2, Integer.valueOf(keyboardHeight));
                GarvoriaInterpreterHelper.evaluate(garvoriaModel, expression, builder.build(), this.garvoriaContext);
            }
        }

        @Override
        public final void onKeyboardClosed() {
            // Key 42 gets host model and context but no height, since onKeyboardClosed receives
            // none.
            Expression expression = this.model.getExpression(42);
            if (expression != null) {
                GarvoriaModel garvoriaModel = this.hostModel;
                Arguments.Builder builder = new Arguments.Builder();
                builder.put(0, this.hostModel);
                builder.put(1, this.garvoriaContext);
                GarvoriaInterpreterHelper.evaluate(garvoriaModel, expression, builder.build(), this.garvoriaContext);
                return;
            }
            // Key 35 runs only when key 42 is absent, with empty arguments.
            Expression fallbackExpression = this.model.getExpression(35);
            if (fallbackExpression != null) {
                GarvoriaInterpreterHelper.evaluate(this.hostModel, fallbackExpression, new Arguments.Builder().build(), this.garvoriaContext);
            }
        }
    }
}
