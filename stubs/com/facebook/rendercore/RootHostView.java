// Stands in for RenderCore's root host view: it lays its root node out at the size it is measured with and mounts the layout tree into itself.
package com.facebook.rendercore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

public class RootHostView extends FrameLayout {
    @Nullable private Node<Object> renderState;
    @Nullable private Object renderContext;
    private boolean laidOut;
    private int widthSpec;
    private int heightSpec;
    private final List<MountedItem> mountedItems = new ArrayList<>();

    public RootHostView(Context context) {
        super(context);
    }

    /** Unmounts what is mounted; the new root (null for none) is laid out and mounted on the next measure. */
    @SuppressWarnings("unchecked")
    public <RenderContext> void setRenderState(@Nullable Node<RenderContext> renderState, @Nullable RenderContext renderContext) {
        unmount();
        this.renderState = (Node<Object>) renderState;
        this.renderContext = renderContext;
        requestLayout();
    }

    @Nullable
    public Object getRenderState() {
        return renderState;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (renderState != null && (!laidOut || widthMeasureSpec != widthSpec || heightMeasureSpec != heightSpec)) {
            unmount();
            LayoutResult root =
                    renderState.calculateLayout(new LayoutContext<>(getContext(), renderContext), widthMeasureSpec, heightMeasureSpec);
            mount(root, this, 0, 0);
            laidOut = true;
            widthSpec = widthMeasureSpec;
            heightSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates, places and binds the content of the result's render unit in the host at (x, y), then
     * its children: inside the content when it is a HostView, else in the same host at their offsets.
     */
    private void mount(LayoutResult result, FrameLayout host, int x, int y) {
        RenderUnit<?> unit = result.getRenderUnit();
        FrameLayout childHost = host;
        int childX = x;
        int childY = y;
        if (unit != null) {
            Object content = unit.n().b(getContext());
            if (content instanceof View) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(result.getWidth(), result.getHeight());
                params.leftMargin = x;
                params.topMargin = y;
                host.addView((View) content, params);
            }
            unit.mount(getContext(), content, result.getContent());
            mountedItems.add(new MountedItem(unit, content, result.getContent()));
            if (content instanceof HostView) {
                childHost = (HostView) content;
                childX = 0;
                childY = 0;
            }
        }
        for (int i = 0; i < result.getChildCount(); i++) {
            mount(result.getChild(i), childHost, childX + result.getChildX(i), childY + result.getChildY(i));
        }
    }

    /** Unbinds the mounted contents, the last mounted first, and removes their views. */
    private void unmount() {
        for (int i = mountedItems.size() - 1; i >= 0; i--) {
            MountedItem item = mountedItems.get(i);
            item.unit.unmount(getContext(), item.content, item.layoutData);
            if (item.content instanceof View && ((View) item.content).getParent() instanceof ViewGroup) {
                ((ViewGroup) ((View) item.content).getParent()).removeView((View) item.content);
            }
        }
        mountedItems.clear();
        laidOut = false;
    }

    private static final class MountedItem {
        final RenderUnit<?> unit;
        final Object content;
        @Nullable final Object layoutData;

        MountedItem(RenderUnit<?> unit, Object content, @Nullable Object layoutData) {
            this.unit = unit;
            this.content = content;
            this.layoutData = layoutData;
        }
    }
}
