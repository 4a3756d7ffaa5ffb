package com.facebook.fbui.dialog;

import android.view.View;

import javax.annotation.Nullable;

/** Sets the scroll indicators once the list has been laid out. */
class AlertController$5 implements Runnable {
  final AlertController controller;
  @Nullable final View indicatorUp;
  @Nullable final View indicatorDown;

  AlertController$5(AlertController controller, @Nullable View indicatorUp, @Nullable View indicatorDown) {
    this.controller = controller;
    this.indicatorUp = indicatorUp;
    this.indicatorDown = indicatorDown;
  }

  @Override
  public void run() {
    AlertController.updateScrollIndicators(controller.listView, indicatorUp, indicatorDown);
  }
}
