package com.garvoria.components.bkcomponentszoomable;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.rendercore.RenderTree;
import com.facebook.rendercore.RenderTreeHostView;

/**
 * Mounts the content's render tree (the layout data) in a host the user can pinch to zoom, between
 * 1x and 4x; unbinding unmounts the content and resets the zoom.
 */
public class BKGarvoriaComponentsZoomableRenderUnit extends GarvoriaUntypedRenderUnit {
    private static final float MAX_SCALE = 4.0f;

    public BKGarvoriaComponentsZoomableRenderUnit(GarvoriaModel model, GarvoriaContext garvoriaContext) {
        super(model, garvoriaContext);
    }

    @Override
    public View a(Context context) {
        return new ZoomableHostView(context);
    }

    @Override
    @Nullable
    public Object a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model, @Nullable Object layoutData) {
        ((ZoomableHostView) view).setRenderTree(layoutData instanceof RenderTree ? (RenderTree) layoutData : null);
        return null;
    }

    @Override
    public void a(View view, GarvoriaContext garvoriaContext, GarvoriaModel model) {
        ZoomableHostView hostView = (ZoomableHostView) view;
        hostView.setRenderTree(null);
        hostView.resetZoom();
    }

    private static final class ZoomableHostView extends RenderTreeHostView {
        private final ScaleGestureDetector scaleDetector;
        private float scale = 1.0f;

        ZoomableHostView(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(1.0f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                    setPivotX(detector.getFocusX());
                    setPivotY(detector.getFocusY());
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });
        }

        void resetZoom() {
            scale = 1.0f;
            setScaleX(1.0f);
            setScaleY(1.0f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            return true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return event.getPointerCount() > 1;
        }
    }
}
