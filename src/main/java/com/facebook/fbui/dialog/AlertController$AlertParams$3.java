package com.facebook.fbui.dialog;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a row of a plain or single-choice list; a plain list's dialog closes on it. */
class AlertController$AlertParams$3 implements AdapterView.OnItemClickListener {
  final AlertController.AlertParams params;
  final AlertController controller;

  AlertController$AlertParams$3(AlertController.AlertParams params, AlertController controller) {
    this.params = params;
    this.controller = controller;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    params.onClickListener.onClick(controller.dialog, position);
    if (!params.isSingleChoice) {
      controller.dialog.dismiss();
    }
  }
}
