package com.facebook.fbui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** A tap on a row of a multi-choice list: records its new checked state and reports it. */
class AlertController$AlertParams$4 implements AdapterView.OnItemClickListener {
  final AlertController.AlertParams params;
  final ListView listView;
  final AlertController controller;

  AlertController$AlertParams$4(AlertController.AlertParams params, ListView listView, AlertController controller) {
    this.params = params;
    this.listView = listView;
    this.controller = controller;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    boolean checked = listView.isItemChecked(position);
    if (params.checkedItems != null) {
      params.checkedItems[position] = checked;
    }
    params.onCheckboxClickListener.onClick(controller.dialog, position, checked);
  }
}
