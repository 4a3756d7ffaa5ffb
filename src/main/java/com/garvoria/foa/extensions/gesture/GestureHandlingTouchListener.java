/*
 * Touch listener that copies each event into the parent's coordinate space and feeds it first to a
 * scale detector and then to a gesture detector. It then fires the listener's release, state and
 * tap expressions and decides whether the parent may intercept touches. On down it records the
 * start point and blocks parent interception. On each move it re-decides interception from pointer
 * count, scroll state and the dominant drag axis, checked against which expressions exist. On up
 * or cancel it lets the parent intercept again and forgets the start point; the copied event is
 * recycled in finally.
 */
package com.garvoria.foa.extensions.gesture;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GestureHandlingTouchListener implements View.OnTouchListener {
    private final GestureListener gestureListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final CoordinatesTransformer coordinatesTransformer;

    /**
     * Records whether the parent was last told to disallow interception, so requests are sent only
     * when the decision changes.
     */
    private boolean isIntercepting;
    /**
     * Float.MAX_VALUE is the sentinel for "no down recorded". shouldIntercept stays false while
     * either coordinate holds it.
     */
    private float downX;
    private float downY;


    public GestureHandlingTouchListener(GestureListener gestureListener,
                                        GestureDetector gestureDetector,
                                        ScaleGestureDetector scaleDetector,
                                        CoordinatesTransformer coordinatesTransformer) {
        this.gestureListener = gestureListener;
        this.gestureDetector = gestureDetector;
        this.scaleDetector = scaleDetector;
        this.coordinatesTransformer = coordinatesTransformer;
        this.isIntercepting = false;
        this.downX = Float.MAX_VALUE;
        this.downY = Float.MAX_VALUE;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CoordinatesTransformer transformer = coordinatesTransformer;
        // The event is copied so the transforms below do not alter the one the view is
        // dispatching. The copy must be recycled, which the finally block does.
        MotionEvent transformed = MotionEvent.obtain(event);
        // Applying the view's matrix and then adding left and top maps view-local coordinates into
        // parent coordinates. CoordinatesTransformer.transformPoint undoes exactly these two
        // steps.
        transformed.transform(transformer.view.getMatrix());
        transformed.offsetLocation(transformer.view.getLeft(), transformer.view.getTop());
        boolean result = true;
        try {
            // The scale detector sees every event, even those the gesture detector is skipped for.
            this.scaleDetector.onTouchEvent(transformed);
            ViewParent parent = v.getParent();

            // During a pinch with expression 44 present, the gesture detector gets nothing for
            // this event and the parent is blocked.
            if (scaleDetector.isInProgress() && gestureListener.getExpression(44) != null) {
                result = true;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    isIntercepting = true;
                }
            } else {
                result = gestureDetector.onTouchEvent(transformed);
            }

            int actionMasked = transformed.getActionMasked();
            // All down, up, move and cancel handling happens only when the view has a parent;
            // without one, only the detectors run and no expressions fire.
            if (parent != null) {
                // Per MotionEvent, masked actions 0, 1, 2 and 3 are down, up, move and cancel.
                // Pointer down and up fall through the move check and do nothing further here.
                if (actionMasked != 0) {
                    if (actionMasked == 1) {
                        gestureListener.isScrolling = false;
                        if (gestureListener.isDragging) {
                            Expression releaseAction = gestureListener.getExpression(53);
                            Expression stateAction = gestureListener.getExpression(61);
                            if (releaseAction != null) {
                                Arguments.Builder builder = new Arguments.Builder();
                                builder.put(0, gestureListener.component);
                                builder.put(1, gestureListener.context);
                                // Release coordinates are relative to view.getX() and getY(),
                                // which include translation, and are in pixels. For example, x 250
                                // with view X 200 gives 50.
                                builder.put(2, Float.valueOf(transformed.getX() - gestureListener.view.getX()));
                                builder.put(3, Float.valueOf(transformed.getY() - gestureListener.view.getY()));
                                GarvoriaInterpreterHelper.evaluate(gestureListener.model, releaseAction, builder.build(), gestureListener.context);
                            }
                            if (stateAction != null) {
                                Arguments.Builder builder = new Arguments.Builder();
                                builder.put(0, gestureListener.component);
                                builder.put(1, gestureListener.context);
                                builder.put(2, gestureListener.model);
                                // The state expression gets the model at index 2, which shifts the
                                // coordinates to indices 4 and 5. Its phase is "released" here and
                                // "cancelled" on cancel.
                                builder.put(3, "released");
                                builder.put(4, Float.valueOf(transformed.getX() - gestureListener.view.getX()));
                                builder.put(5, Float.valueOf(transformed.getY() - gestureListener.view.getY()));
                                GarvoriaInterpreterHelper.evaluate(gestureListener.model, stateAction, builder.build(), gestureListener.context);
                            }
                            gestureListener.isDragging = false;
                        }
                        // The tap expression runs on every up when present, whether or not a drag
                        // just ended.
                        Expression tapAction = gestureListener.getExpression(50);
                        if (tapAction != null) {
                            PointF point = gestureListener.coordinatesTransformer.transformPoint(
                                    new PointF(transformed.getX(), transformed.getY()));
                            // Tap position is reported as a percentage of the view's size.
                            Arguments.Builder builder = new Arguments.Builder();
                            builder.put(0, gestureListener.component);
                            builder.put(1, gestureListener.context);
                            // With a width of 200 and a local x of 50, the value is 25.0. A zero
                            // width gives infinity or NaN under float division, not an exception.
                            builder.put(2, Float.valueOf(point.x * 100.0F / gestureListener.view.getWidth()));
                            builder.put(3, Float.valueOf(point.y * 100.0F / gestureListener.view.getHeight()));
                            GarvoriaInterpreterHelper.evaluate(gestureListener.model, tapAction, builder.build(), gestureListener.context);
                        }
                        releaseParentIntercept(parent);
                        // Up and cancel events are always reported as handled.
                        result = true;
                    } else if (actionMasked != 2) {
                        // On cancel, only the state expression fires, and only while dragging; the
                        // release and tap expressions do not run.
                        if (actionMasked == 3) {
                            Expression stateAction = gestureListener.getExpression(61);
                            if (gestureListener.isDragging && stateAction != null) {
                                Arguments.Builder builder = new Arguments.Builder();
                                builder.put(0, gestureListener.component);
                                builder.put(1, gestureListener.context);
                                builder.put(2, gestureListener.model);
                                builder.put(3, "cancelled");
                                builder.put(4, Float.valueOf(transformed.getX() - gestureListener.view.getX()));
                                builder.put(5, Float.valueOf(transformed.getY() - gestureListener.view.getY()));
                                GarvoriaInterpreterHelper.evaluate(gestureListener.model, stateAction, builder.build(), gestureListener.context);
                            }
                            gestureListener.isDragging = false;
                            releaseParentIntercept(parent);
                            result = true;
                        }
                    } else {
                        // Intercept only after a recorded down, and when any of these holds:
                        // several pointers with expression 44; scrolling or no pending down, with
                        // 48; mainly vertical movement with 38 or 42; otherwise with 40 or 41.
                        // Equal horizontal and vertical distances count as horizontal. For
                        // example, a down at (0,0) followed by a move to (10,30) is vertical and
                        // needs 38 or 42.
                        boolean shouldIntercept = downX != Float.MAX_VALUE && downY != Float.MAX_VALUE &&
                                (((transformed.getPointerCount() > 1) && (gestureListener.getExpression(44) != null)) ||
                                    (gestureListener.isScrolling || !gestureListener.hasPendingDown) && gestureListener.getExpression(48) != null ||
                                    (Math.abs(transformed.getY() - downY) > Math.abs(transformed.getX() - downX)) &&
                                            (gestureListener.getExpression(38) != null ||
                                            gestureListener.getExpression(42) != null) ||
                                    !(Math.abs(transformed.getY() - downY) > Math.abs(transformed.getX() - downX)) &&
                                            (gestureListener.getExpression(40) != null ||
                                                gestureListener.getExpression(41) != null));

                        // The request is sent only when the decision flips, which keeps
                        // isIntercepting in step with what the parent was told.
                        if (isIntercepting && !shouldIntercept) {
                            parent.requestDisallowInterceptTouchEvent(false);
                            isIntercepting = false;
                        } else if (!isIntercepting && shouldIntercept) {
                            parent.requestDisallowInterceptTouchEvent(true);
                            isIntercepting = true;
                        }

                    }
                } else {
                    // The parent is blocked at once on down; the first move may then hand the
                    // gesture back.
                    this.downX = transformed.getX();
                    this.downY = transformed.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    isIntercepting = true;
                }
            }

            // Runs after every event, even without a parent. Whatever the detectors set during
            // this event is seen by the move check above, then cleared.
            gestureListener.hasPendingDown = false;
        } finally {
            // In finally, so the pooled copy is returned even if an expression evaluation throws.
            transformed.recycle();
        }

        // True for up, cancel and an active pinch with expression 44. Otherwise it is whatever the
        // gesture detector returned, including on down and move.
        return result;
    }

    /**
     * Lets the parent intercept again only if it was blocked, and always clears the recorded down
     * point, so the next gesture starts fresh.
     */
    private void releaseParentIntercept(ViewParent parent) {
        if (isIntercepting) {
            parent.requestDisallowInterceptTouchEvent(false);
            isIntercepting = false;
        }
        downX = Float.MAX_VALUE;
        downY = Float.MAX_VALUE;
    }
}
