/*
 * Provides a Handler bound to the main looper, so runnables posted through it run on the UI
 * thread, and a per-model controller that dispatches data changes. When the controller's runnable
 * runs, it evaluates the model's change expression with the context as argument 0, then clears
 * pendingValue and isScheduled. The evaluation happens only if isScheduled is true at that moment,
 * so that flag decides whether a pending change is delivered.
 */
package com.garvoria.foa.extensions.datachange;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@Nullsafe(Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class BKGarvoriaExtensionsOnDataChangeBinderUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class DataChangeController {
        private final GarvoriaContext context;
        private final GarvoriaModel model;
        @Nullable
        public Object pendingValue = null;
        public boolean isScheduled = false;

        public final Runnable dispatchRunnable = new Runnable() {
            @Override
            public void run() {
                // Dispatch must come before the reset below: dispatchChange returns early when
                // isScheduled is false, so clearing the flag first would drop the change.
                dispatchChange();
                pendingValue = null;
                isScheduled = false;
            }
        };

        public DataChangeController(GarvoriaContext context, GarvoriaModel model){
            this.context = context;
            this.model = model;
        }

        public final void dispatchChange() {
            Expression action = model.getExpression(40);
            // Calling this directly while isScheduled is false, or on a model with no expression
            // in this slot, does nothing.
            if (!isScheduled || action == null) {
                return;
            }
            Arguments.Builder newArgsBuilder = new Arguments.Builder();
            // The context is the only argument passed; pendingValue is not handed to the
            // expression.
            newArgsBuilder.put(0, context);
            GarvoriaInterpreterHelper.evaluate(model, action, newArgsBuilder.build(), context);
        }
    }
}
