// Stands in for RenderCore's root host view: it lays its root node out at the size it is measured with and mounts the layout tree into itself.
package com.facebook.rendercore;

import android.content.Context;
import javax.annotation.Nullable;

public class RootHostView extends RenderTreeHostView {
    @Nullable private Node<Object> renderState;
    @Nullable private Object renderContext;

    public RootHostView(Context context) {
        super(context);
    }

    /** Unmounts what is mounted; the new root (null for none) is laid out and mounted on the next measure. */
    @SuppressWarnings("unchecked")
    public <RenderContext> void setRenderState(@Nullable Node<RenderContext> renderState, @Nullable RenderContext renderContext) {
        setRenderTree(null);
        this.renderState = (Node<Object>) renderState;
        this.renderContext = renderContext;
        requestLayout();
    }

    @Nullable
    public Object getRenderState() {
        return renderState;
    }

    /** Lays the root out and mounts its render tree when there is none yet or the specs changed. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RenderTree tree = getRenderTree();
        if (renderState != null
                && (tree == null || tree.getWidthSpec() != widthMeasureSpec || tree.getHeightSpec() != heightMeasureSpec)) {
            LayoutResult root =
                    renderState.calculateLayout(new LayoutContext<>(getContext(), renderContext), widthMeasureSpec, heightMeasureSpec);
            setRenderTree(new RenderTree(root, widthMeasureSpec, heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
