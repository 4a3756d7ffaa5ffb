package com.facebook.fbui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The rows of a multi-choice list of items, checked as the params' checkedItems say. */
class AlertController$AlertParams$1 extends ArrayAdapter<CharSequence> {
  final AlertController.AlertParams params;
  final ListView listView;

  AlertController$AlertParams$1(
      AlertController.AlertParams params,
      Context context,
      int resource,
      int textViewResourceId,
      CharSequence[] objects,
      ListView listView) {
    super(context, resource, textViewResourceId, objects);
    this.params = params;
    this.listView = listView;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    if (params.checkedItems != null && params.checkedItems[position]) {
      listView.setItemChecked(position, true);
    }
    return view;
  }
}
