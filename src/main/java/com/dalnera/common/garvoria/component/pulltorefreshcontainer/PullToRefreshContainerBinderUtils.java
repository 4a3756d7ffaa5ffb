/*
 * Holds the controller for a pull-to-refresh container. PtrController keeps the refreshing state
 * and, once the render unit's bind has attached a SwipeRefreshLayout, pushes attribute changes
 * straight to that layout.
 */
package com.dalnera.common.garvoria.component.pulltorefreshcontainer;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.component.AttributeSetter;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;
import com.dalnera.common.lispy.lang.Numbers;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(value=IGarvoriaComponentMapper.class)
public class PullToRefreshContainerBinderUtils {
    public static class PtrController implements AttributeSetter {
        @Nullable
        SwipeRefreshLayout layout;
        /**
         * The state is kept even while no layout is attached, so bind can apply the last requested
         * state to a newly bound view.
         */
        public boolean refreshing;

        public PtrController(boolean initialState) {
            this.refreshing = initialState;
        }

        @Override
        public final boolean setAttribute(int fieldId, Object value) {
            // Only field 38 is handled: its value is coerced with Numbers.toBoolean, and true is
            // returned for it and false for every other field.
            if (fieldId == 38) {
                boolean newState = Numbers.toBoolean(value);
                this.refreshing = newState;
                if (this.layout != null) {
                    this.layout.setRefreshing(newState);
                }
                return true;
            }
            return false;
        }
    }

}
