package com.garvoria.foa.components.bottomsheet;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Moves the content view to the current anchor of the group. */
class  GarvoriaSlidingViewGroup$1 implements Runnable {
    /**
     * Reads group.currentAnchor when run, not when queued, so the most recent snapToAnchor wins.
     */
    final GarvoriaSlidingViewGroup group;

    final View view;

    final boolean instant;

    final int pointerId;

    GarvoriaSlidingViewGroup$1(GarvoriaSlidingViewGroup group, View view, int pointerId) {
      super();
      this.group = group;
      this.view = view;
      this.instant = false;
      this.pointerId = pointerId;
    }

    @Override
    public void run() {
      if (group.currentAnchor == null) {
        return;
      }
      int containerHeight = group.getHeight();
      // Target top of the content view: container height minus the anchor's distance from the
      // bottom.
      int position = containerHeight - group.currentAnchor.getPosition(
          view, containerHeight);
      // Read before settling starts, so onAnchorSettled depends on the state the helper was in
      // beforehand.
      int state = group.dragHelper.dragState;
      if (instant) {
        view.offsetTopAndBottom(position - view.getTop());
      } else {
        ViewDragHelper dragHelper = group.dragHelper;
        View view2 = view;
        int settlePointerId = pointerId;
        dragHelper.capturedView = view2;
        dragHelper.activePointerId = -1;
        boolean keepSettling = dragHelper.settleCapturedViewAt(position, 0, settlePointerId);
        if (keepSettling) {
          ViewCompat.postInvalidateOnAnimation(group);
        } else if (group.positionListener != null && state == 0) {
          group.positionListener.onAnchorSettled(group.currentAnchor);
        }
      }
    }
  }
