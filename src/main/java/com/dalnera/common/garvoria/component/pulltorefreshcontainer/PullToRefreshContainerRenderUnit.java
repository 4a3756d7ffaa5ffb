/*
 * Mounts a pull-to-refresh container as a SwipeRefreshLayout that holds one full-size
 * RenderTreeHostView, into which the child RenderTree passed to bind is placed. bind links the
 * view to the model's PtrController and restores the controller's refreshing state on the view. It
 * also installs a refresh listener that marks the controller as refreshing and evaluates the
 * model's expression 36 with the model as argument 0. unbind clears the host's tree and the
 * spinner, and detach removes the listener. createView and createMountContent both build the same
 * layout.
 */
package com.dalnera.common.garvoria.component.pulltorefreshcontainer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.inject.statics.OverrideStatic;
import com.facebook.rendercore.RenderTree;
import com.facebook.rendercore.RenderTreeHostView;
import com.dalnera.common.garvoria.R;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

public class PullToRefreshContainerRenderUnit extends GarvoriaUntypedRenderUnit {
    public PullToRefreshContainerRenderUnit(GarvoriaModel attributes, GarvoriaContext context) {
        super(attributes, context);
    }


    @Override
    public final View createView(Context context) {
        return PullToRefreshContainerRenderUnit.createLayout(context);
    }

    @Override
    @OverrideStatic
    public final Object bind(View view, GarvoriaContext context, GarvoriaModel model, @Nullable Object input) {
        // The view must be one built by createLayout and input must be the child RenderTree; other
        // types throw ClassCastException.
        SwipeRefreshLayout ptr = (SwipeRefreshLayout)view;
        final RenderTree tree = (RenderTree)input;
        final PullToRefreshContainerBinderUtils.PtrController controller = (PullToRefreshContainerBinderUtils.PtrController)GarvoriaContextUtils.getController(context, model);
        if (controller == null) {
            throw new RuntimeException("PTR container defines a controller but none was found");
        }
        // Attaching the layout lets later setAttribute calls on the controller update this view's
        // spinner directly.
        controller.layout = ptr;
        ptr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public final void onRefresh() {
                // The controller state is set before the expression runs, so a refresh the user
                // started is remembered if the view is rebound.
                controller.refreshing = true;
                // Field 36 is optional; without an expression, a pull only updates the controller
                // state.
                Expression onRefresh = model.getExpression(36);
                if (onRefresh != null) {
                    GarvoriaModel garvoriaModel = model;
                    Arguments.Builder builder = new Arguments.Builder();
                    builder.put(0, (Object)model);
                    GarvoriaInterpreterHelper.evaluate(garvoriaModel, onRefresh, builder.build(), context);
                }
            }
        });
        // This reapplies the controller's stored state, so a view reused from another model shows
        // this model's refreshing state.
        ptr.setRefreshing(controller.refreshing);
        RenderTreeHostView host = null;
        int n = 0;
        // The host is found by type rather than by index, scanning children in order and taking
        // the first RenderTreeHostView.
        while (n < ptr.getChildCount()) {
            View maybeHost = ptr.getChildAt(n);
            if (maybeHost instanceof RenderTreeHostView) {
                host = (RenderTreeHostView)maybeHost;
                break;
            }
            ++n;
        }
        if (host == null) {
            throw new IllegalStateException("SwipeRefreshLayout does not contain RenderTreeHostView child");
        }
        host.setRenderTree(tree);
        return null;
    }

    @Override
    @OverrideStatic
    public final void detach(View view, GarvoriaContext context, GarvoriaModel model) {
        ((SwipeRefreshLayout)view).setOnRefreshListener(null);
    }

    @Override
    public final void unbind(View view, GarvoriaContext context, GarvoriaModel model) {
        SwipeRefreshLayout ptr = (SwipeRefreshLayout)view;
        RenderTreeHostView host = null;
        int n = 0;
        while (n < ptr.getChildCount()) {
            View maybeHost = ptr.getChildAt(n);
            if (maybeHost instanceof RenderTreeHostView) {
                host = (RenderTreeHostView)maybeHost;
                break;
            }
            ++n;
        }
        if (host == null) {
            throw new IllegalStateException("SwipeRefreshLayout does not contain RenderTreeHostView child");
        }
        // Clearing the tree and the spinner returns the view to a neutral state before the base
        // class unbinds.
        host.setRenderTree(null);
        ptr.setRefreshing(false);
        super.unbind(view, context, model);
    }

    public final Object createMountContent(Context context) {
        return PullToRefreshContainerRenderUnit.createLayout(context);
    }

    private static SwipeRefreshLayout createLayout(Context context) {
        SwipeRefreshLayout ptr = new SwipeRefreshLayout(context);
        RenderTreeHostView child = new RenderTreeHostView(context);
        // -1 is MATCH_PARENT in both dimensions, so the host fills the refresh layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        ptr.addView(child, params);
        // Both theme colors are optional: each one is applied only when the theme defines it,
        // using the list's default color. The TypedArray is recycled after both reads.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(R.styleable.FbSwipeRefreshLayoutView);
        ColorStateList pullToRefreshForeground = typedArray.getColorStateList(R.styleable.FbSwipeRefreshLayoutView_colorPullToRefreshForeground);
        if (pullToRefreshForeground != null) {
            ptr.setColorSchemeColors(pullToRefreshForeground.getDefaultColor());
        }
        ColorStateList pullToRefreshBackground = typedArray.getColorStateList(R.styleable.FbSwipeRefreshLayoutView_colorPullToRefreshBackground);
        if (pullToRefreshBackground != null) {
            ptr.setProgressBackgroundColorSchemeColor(pullToRefreshBackground.getDefaultColor());
        }
        typedArray.recycle();
        return ptr;
    }
}
