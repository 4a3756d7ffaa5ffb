package com.facebook.fbui.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

import javax.annotation.Nullable;

/** Updates the scroll indicators as the message scrolls. */
class AlertController$2 implements ViewTreeObserver.OnScrollChangedListener {
  final AlertController controller;
  @Nullable final View indicatorUp;
  @Nullable final View indicatorDown;

  AlertController$2(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
    this.controller = controller;
    this.indicatorUp = indicatorUp;
    this.indicatorDown = indicatorDown;
  }

  @Override
  public void onScrollChanged() {
    AlertController.updateScrollIndicators(controller.scrollView, indicatorUp, indicatorDown);
  }
}
