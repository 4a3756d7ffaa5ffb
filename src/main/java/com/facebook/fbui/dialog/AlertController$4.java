package com.facebook.fbui.dialog;

import android.view.View;
import android.widget.AbsListView;

import javax.annotation.Nullable;

/** Updates the scroll indicators as the list scrolls. */
class AlertController$4 implements AbsListView.OnScrollListener {
  final AlertController controller;
  @Nullable final View indicatorUp;
  @Nullable final View indicatorDown;

  AlertController$4(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
    this.controller = controller;
    this.indicatorUp = indicatorUp;
    this.indicatorDown = indicatorDown;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {}

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    AlertController.updateScrollIndicators(view, indicatorUp, indicatorDown);
  }
}
