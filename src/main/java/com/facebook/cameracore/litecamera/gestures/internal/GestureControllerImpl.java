package com.facebook.cameracore.litecamera.gestures.internal;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.gestures.GestureController;
import com.facebook.cameracore.litecamera.gestures.OnDoubleTapListener;
import com.facebook.cameracore.litecamera.gestures.OnScaleGestureListener;
import com.facebook.cameracore.litecamera.gestures.OnSingleTapListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.optic.surfacemanager.SurfaceNode;

import javax.annotation.Nullable;

/**
 * Turns touches on the primary output's view into tap and scale callbacks. Each gesture is off
 * unless its startup key is true.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GestureControllerImpl extends BaseComponent implements GestureController {

  private final boolean scaleEnabled;
  private final boolean singleTapEnabled;
  private final boolean doubleTapEnabled;
  @Nullable private volatile OnSingleTapListener singleTapListener;
  @Nullable private volatile OnDoubleTapListener doubleTapListener;
  @Nullable private volatile OnScaleGestureListener scaleListener;
  @Nullable private View view;
  private float startSpan;

  private final OnPrimaryOutputListener outputListener =
      new OnPrimaryOutputListener() {
        @Override
        public void onPrimaryOutputReady() {}

        @Override
        public void onViewChanged(@Nullable View destView) {
          attach(destView);
        }

        @Override
        public void onSurfaceNodeChanged(SurfaceNode surfaceNode) {}

        @Override
        public void onSizeChanged(int width, int height) {}
      };

  public GestureControllerImpl(ComponentHost host) {
    super(host);
    scaleEnabled = getConfigurationOrDefault(scaleGestureEnabledKey, false);
    singleTapEnabled = getConfigurationOrDefault(singleTapEnabledKey, false);
    doubleTapEnabled = getConfigurationOrDefault(doubleTapEnabledKey, false);
  }

  @Override
  public final void onStart() {
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey).addListener(outputListener);
    }
  }

  @Override
  public final void onStop() {
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey).removeListener(outputListener);
    }
    attach(null);
  }

  @Override
  public final void setOnSingleTapListener(@Nullable OnSingleTapListener l) {
    singleTapListener = l;
  }

  @Override
  public final void setOnDoubleTapListener(@Nullable OnDoubleTapListener l) {
    doubleTapListener = l;
  }

  @Override
  public final void setOnScaleGestureListener(@Nullable OnScaleGestureListener l) {
    scaleListener = l;
  }

  @SuppressLint("ClickableViewAccessibility")
  final synchronized void attach(@Nullable View newView) {
    if (!(scaleEnabled || singleTapEnabled || doubleTapEnabled)) {
      return;
    }
    if (view != null) {
      view.setOnTouchListener(null);
    }
    view = newView;
    if (newView == null) {
      return;
    }
    final GestureDetector tapDetector =
        new GestureDetector(
            newView.getContext(),
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onSingleTapConfirmed(MotionEvent e) {
                OnSingleTapListener l = singleTapListener;
                return singleTapEnabled && l != null && l.onSingleTap((int) e.getX(), (int) e.getY());
              }

              @Override
              public boolean onDoubleTap(MotionEvent e) {
                OnDoubleTapListener l = doubleTapListener;
                return doubleTapEnabled && l != null && l.onDoubleTap((int) e.getX(), (int) e.getY());
              }
            });
    final ScaleGestureDetector scaleDetector =
        new ScaleGestureDetector(
            newView.getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
              @Override
              public boolean onScaleBegin(ScaleGestureDetector detector) {
                OnScaleGestureListener l = scaleListener;
                startSpan = detector.getCurrentSpan();
                return scaleEnabled && l != null && l.isZoomSupported() && l.loadZoomRange();
              }

              @Override
              public boolean onScale(ScaleGestureDetector detector) {
                OnScaleGestureListener l = scaleListener;
                int width = newView.getWidth();
                if (l == null || width <= 0) {
                  return false;
                }
                // The span change as a fraction of the view's width.
                return l.onScale((detector.getCurrentSpan() - startSpan) / width);
              }
            });
    newView.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            boolean handled = scaleDetector.onTouchEvent(event);
            return tapDetector.onTouchEvent(event) || handled;
          }
        });
  }
}
