/*
 * Hosts one child and moves it up and down between anchor positions, which are measured from the
 * container's bottom edge, in response to touch drags, nested scrolls and flings. Touch events and
 * nested-scroll callbacks both feed the shared ViewDragHelper, which offsets the child.
 * computeScroll steps the helper's scroller while it settles. The inner callback keeps drags
 * between the lowest and highest anchors and, on release, projects the fling to pick the nearest
 * anchor. Layout keeps the child's current top across passes and settles again to currentAnchor
 * when the size changes, while snaps wait for the container's first layout and taps outside the
 * child are reported on release.
 */
package com.garvoria.foa.components.bottomsheet;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A {@link ViewGroup} that holds a single child view that can be dragged vertically and settles
 * to {@link Anchor}s, reporting its position to a {@link PositionChangeListener}.
 *
 * The child view "slides" relative to this container. Instead of setting the y-translation on
 * the child view, this class lays out the child view within this container's bounds and offsets
 * it. Settling to an anchor waits until this container has been laid out.
 */
public final class GarvoriaSlidingViewGroup extends ViewGroup
    implements NestedScrollingParent {

  /** Listener notified when the content view moves or settles to an anchor. */
  public interface PositionChangeListener {
    /** Called with the content view and the current height of the container. */
    void onPositionChanged(View bottomSheet, int containerHeight);

    /** Called when the content view has settled to {@code anchor}. */
    void onAnchorSettled(@Nullable Anchor anchor);

  }

  /**
   * Listener for a press and release that both land outside the child's bounds.
   */
  public interface OnOuterAreaClickListener {
    /** Called with the child view when the user taps outside of its bounds. */
    void onOuterAreaClick(View view);
  }

  /**
   * Implement {@link DragAdjuster#adjustVerticalDrag} to customize vertical dragging of the
   * container at runtime.
   */
  public interface DragAdjuster {

    /** Returns the adjusted vertical drag value. */
    int adjustVerticalDrag(int min, int max);
  }

  /**
   * <p>Represents an anchor point where the content view can settle after dragging or be initially
   * laid out. This should return the number of pixels from the bottom of the parent view to the
   * visible top of the content view.</p>
   */
  public interface Anchor {
    /**
     * Return position in pixels that this anchor takes up relative to the distance from the
     * bottom edge of the container.
     *
     * @param containerHeight present height of the container that holds the sliding content.
     */
    public int getPosition(View child, int containerHeight);
  }

  /**
   * Tracks the accepted nested-scroll axes, which getNestedScrollAxes and shouldScrollContent
   * read.
   */
  private final NestedScrollingParentHelper nestedScrollHelper =
      new NestedScrollingParentHelper(this);

  /**
   * When false, both touch callbacks return true at once, so this group swallows every touch and
   * no drag runs.
   */
  private boolean interactable = true;

  /**
   * Holds a copy made by setAnchors, so later changes to the caller's array are not seen here;
   * null turns off clamping and anchor settling.
   */
  @Nullable protected Anchor[] anchors;

  @Nullable public PositionChangeListener positionListener;
  @Nullable public OnOuterAreaClickListener outerClickListener;
  @Nullable public DragAdjuster dragAdjuster;

  /**
   * Set by addView to the single child; every drag, layout and snap works on this view.
   */
  @Nullable View contentView;
  /**
   * The anchor the child is settling to or resting at; onLayout settles to it again whenever the
   * layout or the child's height changes.
   */
  @Nullable Anchor currentAnchor;

  /**
   * True between onStartNestedScroll and onStopNestedScroll; it blocks a second nested scroll and
   * makes onInterceptTouchEvent step aside.
   */
  private boolean nestedScrolling;
  /**
   * Makes the first layout place the child's top at the container height, so the child starts just
   * below the visible area.
   */
  private boolean firstLayout = true;

  /**
   * The height of the content view, used to check if it changed when re-laying out
   * the container view.
   */
  private int lastContentHeight;

  /**
   * When set, the content view is laid out to reach at least the bottom of this container.
   */
  private final boolean fillParentHeight;

  /**
   * Records whether the last ACTION_DOWN fell outside the child, so an outer click needs both
   * press and release outside.
   */
  private boolean pressedOutside;

  public boolean draggable = true;
  /**
   * When true, touches outside the child are still reported as handled, which keeps the rest of
   * the gesture coming here.
   */
  public boolean consumeOutsideTouch = true;

  /** Anchors that a released drag does not settle to. */
  @Nullable public List<Anchor> excludedAnchors;
  /** When set, children are measured no taller than the highest anchor position. */
  public boolean expandToAnchors;
  /**
   * One helper serves touch drags, nested scrolls and anchor snaps, and its dragState,
   * capturedView and scroller are read directly throughout this class.
   */
  ViewDragHelper dragHelper;
  {
    // Instance initializers run after the ViewGroup constructor, so getContext() already returns
    // the context passed to super.
    ViewDragHelperCallback viewDragHelperCallback = new ViewDragHelperCallback();
    if (this.dragHelper == null) {
      this.dragHelper = new ViewDragHelper(getContext(), this, viewDragHelperCallback);
    }
  }

  /**
   * Pointer id handed to snapToAnchor by settleToAnchor and used by onViewReleased when settling.
   */
  int activePointerId = -1;

  public GarvoriaSlidingViewGroup(Context context) {
    super(context);
    // The only constructor turns fillParentHeight on, so the child is always stretched to reach
    // the container bottom.
    this.fillParentHeight = true;
  }

  public final void setInteractable(boolean interactable) {
    this.interactable = interactable;
    if (!interactable) {
      // Cancels a drag in progress so the child stops following a finger once interaction is
      // turned off.
      dragHelper.cancel();
    }
  }

  /**
   * Passing null only clears the anchors and leaves currentAnchor as it was. Otherwise
   * currentAnchor is moved to the new anchor nearest its old position, with no anchors excluded.
   * For example, an old anchor at 500 with new anchors 200, 450 and 800 becomes 450. If there is
   * no child, currentAnchor is dropped. With animate false nothing moves now, and the next layout
   * that reports a change settles to the new anchor.
   */
  public final void setAnchors(@Nullable Anchor[] anchors, boolean animate) {
    if (anchors == null) {
      this.anchors = null;
      return;
    }

    this.anchors = Arrays.copyOf(anchors, anchors.length);

    if (currentAnchor != null) {
      if (contentView == null) {
        currentAnchor = null;
      } else {
        // The old anchor is measured against the current height before it is replaced, so a
        // matching anchor in the new set is found.
        int containerHeight = getHeight();
        View contentViewFinal = contentView;
        List<Anchor> anchors2 = Collections.emptyList();
        Anchor findNearestAnchorTo =
            findNearestAnchorTo(anchors2, contentViewFinal,
                currentAnchor.getPosition(contentViewFinal, containerHeight), containerHeight);
        currentAnchor = findNearestAnchorTo;
      }
    }

    if (animate && currentAnchor != null) {
      settleToAnchor(currentAnchor);
      return;
    }
    if (animate) {
      // With no current anchor, the anchor nearest the child's present top is chosen, which
      // requires the child to be laid out.
      Anchor findNearestAnchor = findNearestAnchor(Collections.emptyList());
      if (findNearestAnchor != null) {
        settleToAnchor(findNearestAnchor);
      }
    }
  }

  /**
   * Snaps to the given {@param anchor}.
   */
  private void settleToAnchor(Anchor anchor) {
    snapToAnchor(anchor, this.activePointerId);
  }

  /**
   * Records the anchor at once so that a layout pass running before the snap settles to the same
   * target. The move itself waits for a laid-out container, because getHeight() is 0 before that
   * and anchor positions would be wrong.
   */
  public final void snapToAnchor(Anchor anchor, int pointerId) {
    View view = this.contentView;
    if (view == null) {
      return;
    }
    this.currentAnchor = anchor;
    runWhenLaidOut(this, new SnapToAnchorRunnable(this, view, pointerId));
  }

  /**
   * Runs the runnable at once and returns null when the view is laid out. Otherwise it
   * registers a one-shot global layout listener and returns it.
   */
  @Nullable
  private static ViewTreeObserver.OnGlobalLayoutListener runWhenLaidOut(View view,
      Runnable runnable) {
    if (ViewCompat.isLaidOut(view)) {
      runnable.run();
      return null;
    }
    // The observer captured here is handed to the listener so that it can remove itself from the
    // same observer after running.
    final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    OneShotGlobalLayoutListener listener = new OneShotGlobalLayoutListener(runnable, viewTreeObserver, view);
    viewTreeObserver.addOnGlobalLayoutListener(listener);
    return listener;
  }

  @Override
  protected final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    // Children are first measured against this group's own specs.
    measureChildren(widthSpec, heightSpec);
    View view = contentView;
    if (expandToAnchors) {
      int maxAnchorPosition = 0;
      if (anchors != null && view != null) {
        // Uses the height just set by super.onMeasure, so anchors see the final container height.
        int h = getMeasuredHeight();
        for (Anchor anchor : anchors) {
          maxAnchorPosition = Math.max(maxAnchorPosition, anchor.getPosition(view, h));
        }
      }
      // Children are capped at the highest anchor. With anchors 200 and 800, they are capped at
      // 800 px. With no anchors or no content view, the cap is 0.
      int heightSpec2 = MeasureSpec.makeMeasureSpec(maxAnchorPosition, MeasureSpec.AT_MOST);
      measureChildren(widthSpec, heightSpec2);
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // With no child there is nothing to place, and no position callback is made.
    View view = contentView;
    if (view == null) {
      return;
    }
    int firstTop;
    if (firstLayout) {
      firstTop = getHeight();
    } else {
      // Later passes keep the top that drags and settles produced through offsetTopAndBottom, so a
      // relayout does not make the child jump.
      firstTop = view.getTop();
    }
    int bottom = firstTop + view.getMeasuredHeight();
    if (fillParentHeight) {
      // For example, with a container 1000 tall, top 700 and a measured height 200, the bottom
      // becomes 1000 and not 900, so no gap shows below the child.
      bottom = Math.max(getHeight(), bottom);
    }
    view.layout(0, firstTop, getWidth(), bottom);
    // This check must read lastContentHeight before the next line overwrites it.
    boolean contentViewHeightChanged = view.getMeasuredHeight() != lastContentHeight;
    lastContentHeight = view.getMeasuredHeight();
    if (changed || contentViewHeightChanged) {
      Anchor anchor = currentAnchor;
      if (anchor != null) {
        // Settles again so that the anchor, which may depend on the child's or the container's
        // height, is reached with the new sizes.
        settleToAnchor(anchor);
      }
    }
    if (positionListener != null) {
      positionListener.onPositionChanged(view, getHeight());
    }
    // Cleared only after the first pass has finished, so every pass after it keeps the child's
    // current top.
    firstLayout = false;
  }

  @Override
  public final void addView(View child, int index, LayoutParams params) {
    // Only one child is allowed, because every drag and anchor calculation works on contentView.
    if (getChildCount() > 0) {
      throw new IllegalStateException(getClass().getSimpleName() + " only supports a single child");
    }
    if (lastContentHeight > 0) {
      // When a previous child had a height, the new child starts with its top where a child of
      // that height would sit flush with the bottom edge, and later layouts keep that top.
      child.setTop(getHeight() - lastContentHeight);
    }
    // Resetting the height to 0 makes the next onLayout see a changed height and settle to
    // currentAnchor.
    lastContentHeight = 0;
    super.addView(child, index, params);
    contentView = child;
  }

  @Override
  public final void computeScroll() {
    ViewDragHelper viewDragHelper = dragHelper;
    boolean continueSettling = false;
    // Scrolling only advances while the helper is in state 2, the state onStopNestedScroll skips
    // releasing in, and while it has a captured view.
    if (viewDragHelper.dragState == 2 && viewDragHelper.capturedView != null) {
      boolean keepGoing = viewDragHelper.scroller.computeScrollOffset();
      int y = viewDragHelper.scroller.getCurrY();
      // Example: top 500, finalTop 400, scroller at 380. y is clamped to 400, so the view moves by -100
      // and never passes finalTop in the direction of travel.
      int dy = y - viewDragHelper.capturedView.getTop();
      if (dy > 0) {
        y = Math.min(y, viewDragHelper.finalTop);
      } else if (dy < 0) {
        y = Math.max(y, viewDragHelper.finalTop);
      }
      int dy2 = y - viewDragHelper.capturedView.getTop();
      if (dy2 != 0) {
        viewDragHelper.capturedView.offsetTopAndBottom(dy2);
        viewDragHelper.callback.onViewPositionChanged(viewDragHelper.capturedView);
      }
      // Once the view reaches finalTop, the scroller is stopped early so that no frames are spent
      // past the target.
      if (keepGoing && y == viewDragHelper.finalTop) {
        viewDragHelper.scroller.abortAnimation();
        keepGoing = viewDragHelper.scroller.isFinished();
      }
      if (!keepGoing) {
        // Going idle is posted rather than done here, so it runs after this draw pass.
        viewDragHelper.parentView.post(viewDragHelper.setIdleRunnable);
      }
      // Frames are requested only while the helper is still in state 2; this is read after the
      // posted idle change is queued, which has not yet run.
      if (viewDragHelper.dragState == 2) {
        continueSettling = true;
      } else {
        continueSettling = false;
      }
    }
    if (continueSettling) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (!interactable) {
      // Intercepts everything while not interactable, so children never see touches.
      return true;
    }
    // Ignore touches while a nested scroll is in progress or dragging is disabled.
    if (nestedScrolling || !draggable) {
      return false;
    }
    ViewDragHelper helper = dragHelper;
    int action = event.getActionMasked();
    int actionIndex = event.getActionIndex();
    if (action == MotionEvent.ACTION_DOWN) {
      // A new gesture clears the helper's pointer state first, so data from an earlier gesture is
      // not reused.
      helper.cancel();
    }
    // The velocity tracker is created on demand and fed every event, so release velocities cover
    // the whole gesture.
    if (helper.velocityTracker == null) {
      helper.velocityTracker = VelocityTracker.obtain();
    }
    helper.velocityTracker.addMovement(event);
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        float x = event.getX();
        float y = event.getY();
        int pointerId = event.getPointerId(0);
        helper.saveInitialMotion(x, y, pointerId);
        View touchedView = helper.findTopChildUnder((int) x, (int) y);
        // A new press on the view that is still settling takes it back, so a moving sheet can be
        // caught mid-animation.
        if (touchedView == helper.capturedView && helper.dragState == 2) {
          helper.tryCaptureView(touchedView, pointerId);
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        // Initial positions are set from this event if no ACTION_DOWN reached the helper, so the
        // slop check has a starting point.
        if (helper.initialMotionX == null || helper.initialMotionY == null) {
          helper.saveInitialMotion(event.getX(), event.getY(), event.getPointerId(0));
        }
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
          int pointerId = event.getPointerId(i);
          if (!helper.isPointerDown(pointerId)) {
            continue;
          }
          event.getX(i);
          // dy is measured from where the pointer first went down, and the start point also picks
          // the child, so a drag that leaves the child's bounds can still capture it once the slop
          // is passed.
          float dy = event.getY(i) - helper.initialMotionY[pointerId];
          if (helper.dragState == 1) {
            break;
          }
          View touchedView = helper.findTopChildUnder((int) helper.initialMotionX[pointerId], (int) helper.initialMotionY[pointerId]);
          if (touchedView != null && helper.checkTouchSlop(touchedView, dy)
              && helper.tryCaptureView(touchedView, pointerId)) {
            break;
          }
        }
        helper.saveLastMotion(event);
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        helper.cancel();
        break;
      case MotionEvent.ACTION_POINTER_DOWN: {
        int pointerId = event.getPointerId(actionIndex);
        float x = event.getX(actionIndex);
        float y = event.getY(actionIndex);
        helper.saveInitialMotion(x, y, pointerId);
        if (helper.dragState == 2) {
          View touchedView = helper.findTopChildUnder((int) x, (int) y);
          if (touchedView == helper.capturedView) {
            helper.tryCaptureView(touchedView, pointerId);
          }
        }
        break;
      }
      case MotionEvent.ACTION_POINTER_UP:
        helper.clearMotionHistory(event.getPointerId(actionIndex));
        break;
    }
    // The gesture is taken from the children only once a capture has put the helper in state 1.
    return helper.dragState == 1;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (!interactable) {
      return true;
    }
    View contentViewFinal = contentView;
    if (contentViewFinal == null) {
      // Without a child there is nothing to drag or click, so the result depends only on whether
      // outside touches are consumed.
      return consumeOutsideTouch;
    }
    if (draggable) {
      ViewDragHelper helper = dragHelper;
      int dragAction = event.getActionMasked();
      int actionIndex = event.getActionIndex();
      if (dragAction == MotionEvent.ACTION_DOWN) {
        helper.cancel();
      }
      if (helper.velocityTracker == null) {
        helper.velocityTracker = VelocityTracker.obtain();
      }
      helper.velocityTracker.addMovement(event);
      switch (dragAction) {
        case MotionEvent.ACTION_DOWN: {
          float downX = event.getX();
          float downY = event.getY();
          int pointerId = event.getPointerId(0);
          View touchedView = helper.findTopChildUnder((int) downX, (int) downY);
          helper.saveInitialMotion(downX, downY, pointerId);
          helper.tryCaptureView(touchedView, pointerId);
          break;
        }
        case MotionEvent.ACTION_UP:
          if (helper.dragState == 1) {
            // Velocity is computed in pixels per second, capped at maxVelocity, and the vertical
            // value is clamped by clampMag before the release is dispatched.
            helper.velocityTracker.computeCurrentVelocity(1000, helper.maxVelocity);
            ViewDragHelper.clampMag(helper.velocityTracker.getXVelocity(helper.activePointerId), helper.minVelocity, helper.maxVelocity);
            helper.dispatchViewReleased(ViewDragHelper.clampMag(helper.velocityTracker.getYVelocity(helper.activePointerId), helper.minVelocity, helper.maxVelocity));
          }
          helper.cancel();
          break;
        case MotionEvent.ACTION_MOVE:
          // Before a capture this works like onInterceptTouchEvent, except that the child is
          // looked up under the current pointer position and not the initial one.
          if (helper.dragState != 1) {
            if (helper.initialMotionX == null || helper.initialMotionY == null) {
              helper.saveInitialMotion(event.getX(), event.getY(), event.getPointerId(0));
            }
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
              int pointerId = event.getPointerId(i);
              if (!helper.isPointerDown(pointerId)) {
                continue;
              }
              float moveX = event.getX(i);
              float moveY = event.getY(i);
              float dy = moveY - helper.initialMotionY[pointerId];
              if (helper.dragState == 1) {
                break;
              }
              View touchedView = helper.findTopChildUnder((int) moveX, (int) moveY);
              if (helper.checkTouchSlop(touchedView, dy) && helper.tryCaptureView(touchedView, pointerId)) {
                break;
              }
            }
            helper.saveLastMotion(event);
          } else if (helper.isPointerDown(helper.activePointerId)) {
            int pointerIndex = event.findPointerIndex(helper.activePointerId);
            if (pointerIndex != -1) {
              float moveX = event.getX(pointerIndex);
              float moveY = event.getY(pointerIndex);
              // While dragging, the view moves by the distance the active pointer travelled since
              // the last event, truncated to whole pixels.
              helper.dragBy((int) (moveX - helper.lastMotionX[helper.activePointerId]), (int) (moveY - helper.lastMotionY[helper.activePointerId]));
              helper.saveLastMotion(event);
            }
          }
          break;
        case MotionEvent.ACTION_CANCEL:
          if (helper.dragState == 1) {
            // A cancelled drag is released with zero velocity, so the nearest anchor is chosen
            // from the position alone.
            helper.dispatchViewReleased(0.0f);
          }
          helper.cancel();
          break;
        case MotionEvent.ACTION_POINTER_DOWN: {
          int pointerId = event.getPointerId(actionIndex);
          float downX = event.getX(actionIndex);
          float downY = event.getY(actionIndex);
          helper.saveInitialMotion(downX, downY, pointerId);
          // When idle, a second finger may start a capture. Otherwise it may take over only if it
          // lands inside the captured view, using left and top as inclusive bounds and right and
          // bottom as exclusive ones.
          if (helper.dragState == 0) {
            helper.tryCaptureView(helper.findTopChildUnder((int) downX, (int) downY), pointerId);
          } else {
            int pointerX = (int) downX;
            int pointerY = (int) downY;
            View capturedView = helper.capturedView;
            if (capturedView != null && pointerX >= capturedView.getLeft()
                && pointerX < capturedView.getRight() && pointerY >= capturedView.getTop()
                && pointerY < capturedView.getBottom()) {
              helper.tryCaptureView(helper.capturedView, pointerId);
            }
          }
          break;
        }
        case MotionEvent.ACTION_POINTER_UP: {
          int pointerId = event.getPointerId(actionIndex);
          // Lifting the finger that drives the drag either hands the drag to another finger over
          // the captured view or ends it.
          if (helper.dragState == 1 && pointerId == helper.activePointerId) {
            // Look for another pointer over the captured view to continue the drag.
            int newActivePointerId = -1;
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
              int otherPointerId = event.getPointerId(i);
              if (otherPointerId == helper.activePointerId) {
                continue;
              }
              if (helper.findTopChildUnder((int) event.getX(i), (int) event.getY(i)) == helper.capturedView
                  && helper.tryCaptureView(helper.capturedView, otherPointerId)) {
                newActivePointerId = helper.activePointerId;
                break;
              }
            }
            // No finger could take over, so the view is released with the lifting pointer's
            // clamped vertical velocity.
            if (newActivePointerId == -1) {
              helper.velocityTracker.computeCurrentVelocity(1000, helper.maxVelocity);
              ViewDragHelper.clampMag(helper.velocityTracker.getXVelocity(helper.activePointerId), helper.minVelocity, helper.maxVelocity);
              helper.dispatchViewReleased(ViewDragHelper.clampMag(helper.velocityTracker.getYVelocity(helper.activePointerId), helper.minVelocity, helper.maxVelocity));
            }
          }
          helper.clearMotionHistory(pointerId);
          break;
        }
      }
    }
    int x = Math.round(event.getX());
    int y = Math.round(event.getY());
    int action = event.getActionMasked();
    // Unlike the drag code, this bounds check includes the right and bottom edges.
    boolean isTouchInContentView = contentViewFinal != null
        && x >= contentViewFinal.getLeft() && x <= contentViewFinal.getRight()
        && y >= contentViewFinal.getTop() && y <= contentViewFinal.getBottom();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        pressedOutside = !isTouchInContentView;
        break;
      case MotionEvent.ACTION_UP:
        // Fires only when both press and release are outside the child. If consumeOutsideTouch is
        // false, an outside ACTION_DOWN returns false, so by the normal dispatch rules this
        // gesture's ACTION_UP does not arrive here.
        if (pressedOutside && !isTouchInContentView && outerClickListener != null) {
          outerClickListener.onOuterAreaClick(contentViewFinal);
        }
        pressedOutside = false;
        break;
      case MotionEvent.ACTION_CANCEL:
        pressedOutside = false;
        break;
    }
    return isTouchInContentView || consumeOutsideTouch;
  }

  @Nullable
  private Anchor findNearestAnchor(List<Anchor> list) {
    View view = contentView;
    // Returns null before the child has been laid out, because its top would not yet be
    // meaningful.
    if (view == null || !ViewCompat.isLaidOut(view)) {
      return null;
    }
    int containerHeight = getHeight();
    // Turns the child's top into a distance from the bottom. For example, height 1000 and top 700
    // give 300.
    return findNearestAnchorTo(list, view, containerHeight - view.getTop(), containerHeight);
  }

  @Nullable
  private Anchor findNearestAnchorTo(List<Anchor> list, View view, int position,
      int containerHeight) {
    // Returns null when there are no anchors, no view, or every anchor is excluded.
    if (anchors == null || view == null) {
      return null;
    }

    Anchor anchor = null;
    int minDistance = Integer.MAX_VALUE;
    for (Anchor candidate : anchors) {
      if (list.contains(candidate)) {
        continue;
      }
      int candidatePosition = candidate.getPosition(view, containerHeight);
      int distance = Math.abs(candidatePosition - position);
      // The strict comparison keeps the earlier anchor on a tie. For example, with anchors 200 and
      // 800 and position 450, the distances are 250 and 350, so 200 wins.
      if (distance < minDistance) {
        minDistance = distance;
        anchor = candidate;
      }
    }
    return anchor;
  }

  @Override
  public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
    // Only one nested scroll is taken at a time, and any axes are accepted.
    if (nestedScrolling) {
      return false;
    }
    nestedScrolling = true;
    ViewDragHelper viewDragHelper = dragHelper;
    View contentView2 = contentView;
    if (viewDragHelper.velocityTracker == null) {
      viewDragHelper.velocityTracker = VelocityTracker.obtain();
    }
    // Puts the helper in its dragging state with the child captured, so nested deltas move the
    // child through dragBy.
    viewDragHelper.setDragState(1);
    viewDragHelper.capturedView = contentView2;
    return true;
  }

  @Override
  public final void onNestedScrollAccepted(View child, View target, int axes) {
    nestedScrollHelper.onNestedScrollAccepted(child, target, axes);
  }

  @Override
  public final void onStopNestedScroll(View target) {
    nestedScrollHelper.onStopNestedScroll(target);
    nestedScrolling = false;
    dragHelper.capturedView = contentView;
    // A settle already running, for example one started by a nested fling, is left alone;
    // otherwise the child is released with zero velocity to snap to the nearest anchor.
    if (this.dragHelper.dragState != 2) {
      this.dragHelper.dispatchViewReleased(0.0f);
    }
  }


  @Override
  public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed) {
    if (draggable) {
      // Deltas the inner view left unconsumed are negated and applied to the sheet, with no
      // consumed array to fill.
      dragHelper.dragBy(-dxUnconsumed, -dyUnconsumed, null);
    }
  }

  @Override
  public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    boolean shouldIntercept = false;
    // The sheet takes the scroll before the inner view only when shouldScrollContent allows it;
    // otherwise the inner view scrolls first.
    if (draggable && shouldScrollContent(dx, dy)) {
      shouldIntercept = true;
    }
    if (shouldIntercept) {
      dragHelper.dragBy(-dx, -dy, consumed);
      // When the accepted axes are exactly 1 and some vertical movement was taken, all horizontal
      // movement is marked as consumed too.
      if (getNestedScrollAxes() == 1 && consumed[1] != 0) {
        consumed[0] = dx;
      }
    }
  }

  @Override
  public final boolean onNestedFling(View target, float velocityX, float velocityY,
      boolean consumed) {
    if (!draggable || consumed) {
      return false;
    }
    // The negated vertical velocity goes to the helper for the child, and returning true marks the
    // fling as handled.
    dragHelper.releaseViewWithVelocity(this.contentView, -velocityY);
    return true;
  }

  @Override
  public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
    boolean shouldIntercept = false;
    // Uses the same test as onNestedPreScroll, with velocities truncated to int before the ratio
    // is taken.
    if (draggable && shouldScrollContent((int) velocityX, (int) velocityY)) {
      shouldIntercept = true;
    }
    if (!shouldIntercept) {
      return false;
    }
    dragHelper.releaseViewWithVelocity(this.contentView, -velocityY);
    return true;
  }

  @Override
  public final int getNestedScrollAxes() {
    return nestedScrollHelper.getNestedScrollAxes();
  }

  private boolean shouldScrollContent(int dx, int dy) {
    View view = contentView;
    // For axes exactly 1, a mostly vertical motion qualifies: dx 7 and dy 10 give a ratio of 0.7,
    // which passes, while dx 8 gives 0.8, which fails.
    if (getNestedScrollAxes() == 1) {
      if (dy == 0) {
        return false;
      }
      if ((float) Math.abs(dx) / Math.abs(dy) <= 0.7f) {
        return true;
      }
      return false;
    }
    boolean allowScroll = false;
    if (view != null) {
      int h = getHeight();
      int contentBottomPadding = 0;
      Anchor[] anchorArr = anchors;
      if (anchorArr != null && anchorArr.length > 0) {
        // Finds the smallest top among all anchors, which is the top of the highest anchor. For
        // example, height 1000 and anchors 200 and 800 give tops 800 and 200, so 200.
        contentBottomPadding = h - anchorArr[0].getPosition(view, h);
        for (int i = 1; i < anchors.length; i++) {
          contentBottomPadding = Math.min(contentBottomPadding, h - anchors[i]
              .getPosition(view, h));
        }
      }
      // The sheet takes the scroll while the child reaches below the container and its top is
      // still below the highest anchor, so with top 500 and bottom 1500 it moves and at top 200
      // the inner view scrolls. With no anchors the threshold is 0.
      if (view.getBottom() > h && view.getTop() > contentBottomPadding) {
        allowScroll = true;
      }
      return allowScroll;
    }
    return false;
  }

  class ViewDragHelperCallback extends ViewDragHelper.Callback {
    @Override
    public final int getViewVerticalDragRange() {
      // The drag range is the full container height.
      return getHeight();
    }

    @Override
    public final int adjustDragDistance(int min, int max) {
      if (dragAdjuster != null) {
        return dragAdjuster.adjustVerticalDrag(min, max);
      }
      // Without an adjuster the upper bound is used unchanged.
      return max;
    }

    @Override
    public final int clampViewPositionVertical(View child, int proposedPosition) {
      if (anchors == null) {
        return proposedPosition;
      }
      // Clamp the drag between the lowest and the highest anchor positions.
      Anchor topAnchor = null;
      Anchor bottomAnchor = null;
      int containerHeight = getHeight();
      for (Anchor anchor : anchors) {
        // The first anchor starts as both extremes, and the rest widen the range in either
        // direction.
        if (topAnchor == null) {
          bottomAnchor = topAnchor = anchor;
          continue;
        }
        int anchorTop = anchor.getPosition(child, containerHeight);
        if (anchorTop < bottomAnchor.getPosition(child, containerHeight)) {
          bottomAnchor = anchor;
        } else if (anchorTop > topAnchor.getPosition(child, containerHeight)) {
          topAnchor = anchor;
        }
      }
      int maxPosition =
          topAnchor != null ? topAnchor.getPosition(child, containerHeight) : proposedPosition;
      int minPosition = bottomAnchor != null
          ? bottomAnchor.getPosition(child, containerHeight) : proposedPosition;
      // Clamps in distance-from-bottom terms and then converts back to a top. For example, height
      // 1000, anchors 200 and 800 and a proposed top of 100 give 900, which is clamped to 800, so
      // the top becomes 200.
      return containerHeight
          - Math.max(minPosition, Math.min(maxPosition, containerHeight - proposedPosition));
    }

    @Override
    public final void onViewReleased(View releasedChild, float yvel) {
      if (releasedChild == null) {
        return;
      }
      int containerHeight = getHeight();
      int position = releasedChild.getTop();
      ViewDragHelper viewDragHelper = GarvoriaSlidingViewGroup.this.dragHelper;
      viewDragHelper.scroller.abortAnimation();
      // A throwaway fling from 0 gives how far the released velocity would carry the view, read
      // from getFinalY before it is stopped.
      viewDragHelper.scroller.fling(0, 0, 0, (int) yvel, Integer.MIN_VALUE, Integer.MAX_VALUE,
          Integer.MIN_VALUE, Integer.MAX_VALUE);
      int position2 = viewDragHelper.scroller.getFinalY();
      viewDragHelper.scroller.abortAnimation();

      // Projects where the fling would end and converts it to a distance from the bottom. For
      // example, height 1000, top 600 and travel 100 give top 700 and position 300, so with
      // anchors 200 and 800 the view settles to 200 at top 800.
      position = containerHeight - (position + position2);
      GarvoriaSlidingViewGroup garvoriaSlidingViewGroup = GarvoriaSlidingViewGroup.this;
      List<Anchor> list =
          (garvoriaSlidingViewGroup.excludedAnchors == null) ? Collections.<Anchor>emptyList()
              : garvoriaSlidingViewGroup.excludedAnchors;
      Anchor newAnchor = garvoriaSlidingViewGroup.findNearestAnchorTo(list,
          releasedChild, position, containerHeight);

      if (newAnchor == null) {
        return;
      }
      currentAnchor = newAnchor;
      position = containerHeight - newAnchor.getPosition(releasedChild, containerHeight);
      try {
        ViewDragHelper settleHelper = GarvoriaSlidingViewGroup.this.dragHelper;
        int settlePointerId = activePointerId;
        // Settling is only allowed while the helper marks a release in progress.
        if (!settleHelper.releaseInProgress) {
          throw new IllegalStateException(
              "Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
        settleHelper.velocityTracker.getXVelocity(settleHelper.activePointerId);
        // The settle uses the tracker's current vertical velocity, and the invalidate that follows
        // starts computeScroll frames.
        settleHelper.settleCapturedViewAt(position, (int) settleHelper.velocityTracker.getYVelocity(settleHelper.activePointerId),
            settlePointerId);
        ViewCompat.postInvalidateOnAnimation(GarvoriaSlidingViewGroup.this);
      } catch (NullPointerException ex) {
      }
    }

    @Override
    public final void onViewPositionChanged(View changedView) {
      if (positionListener != null) {
        positionListener.onPositionChanged(changedView, getHeight());
      }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
      // Skipped until the child is laid out, so anchors are not computed from a default top.
      View view = contentView;
      if (view == null || !ViewCompat.isLaidOut(view)) {
        return;
      }
      // When the helper goes idle, currentAnchor is reset from the resting position with no
      // exclusions and reported; this happens only if a listener is set.
      if (positionListener != null && state == 0) {
        Anchor anchor = findNearestAnchor(Collections.emptyList());
        currentAnchor = anchor;
        positionListener.onAnchorSettled(anchor);
      }
    }
  }

  /** Moves the content view to the current anchor of the group. */
  static class SnapToAnchorRunnable implements Runnable {
    /**
     * Group whose currentAnchor, height and drag helper are read when the snap runs.
     */
    final GarvoriaSlidingViewGroup group;

    final View view;

    final boolean instant;

    final int pointerId;

    /**
     * Always builds an animated snap, because instant is set to false here.
     */
    SnapToAnchorRunnable(GarvoriaSlidingViewGroup group, View view, int pointerId) {
      super();
      this.group = group;
      this.view = view;
      this.instant = false;
      this.pointerId = pointerId;
    }

    @Override
    public void run() {
      // Reads currentAnchor when the snap runs, not when it was posted, so the latest anchor wins.
      if (group.currentAnchor == null) {
        return;
      }
      int containerHeight = group.getHeight();
      int position = containerHeight - group.currentAnchor.getPosition(
          view, containerHeight);
      // The drag state is read before settling, so a move that completes at once can still report
      // the anchor when the helper was idle.
      int state = group.dragHelper.dragState;
      if (instant) {
        view.offsetTopAndBottom(position - view.getTop());
      } else {
        ViewDragHelper dragHelper = group.dragHelper;
        View view2 = view;
        int settlePointerId = pointerId;
        // Captures the view with no active pointer, so the settle is driven by the scroller and
        // not by a finger.
        dragHelper.capturedView = view2;
        dragHelper.activePointerId = -1;
        // A true result is followed by an invalidate so that computeScroll keeps animating; a
        // false result with an idle helper reports the anchor at once.
        boolean keepSettling = dragHelper.settleCapturedViewAt(position, 0, settlePointerId);
        if (keepSettling) {
          ViewCompat.postInvalidateOnAnimation(group);
        } else if (group.positionListener != null && state == 0) {
          group.positionListener.onAnchorSettled(group.currentAnchor);
        }
      }
    }
  }

  /** Runs the runnable on the next global layout, then unregisters itself. */
  static class OneShotGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Runnable runnable;
    final ViewTreeObserver observer;
    final View observedView;
    OneShotGlobalLayoutListener(Runnable runnable, ViewTreeObserver observer, View view) {
      super();
      this.runnable = runnable;
      this.observer = observer;
      this.observedView = view;
    }
    @Override
    public void onGlobalLayout() {
      try {
        // The runnable runs inside try so that the listener is removed even when the runnable
        // throws.
        this.runnable.run();
      } finally {
        ViewTreeObserver localViewTreeObserver = null;
        // An observer captured before the view was attached may no longer be alive, so the view's
        // current observer is used in its place.
        if (this.observer.isAlive()) {
          localViewTreeObserver = this.observer;
        } else {
          localViewTreeObserver = this.observedView.getViewTreeObserver();
        }
        if ((localViewTreeObserver == null) ||
            (!localViewTreeObserver.isAlive())) {
          throw new IllegalArgumentException(
              "Given null or dead view tree observer.");
        }
        // API 16 added removeOnGlobalLayoutListener; older versions only have the
        // removeGlobalOnLayoutListener name.
        if (Build.VERSION.SDK_INT >= 16) {
          localViewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
          localViewTreeObserver.removeGlobalOnLayoutListener(this);
        }
      }
    }
  }

}
