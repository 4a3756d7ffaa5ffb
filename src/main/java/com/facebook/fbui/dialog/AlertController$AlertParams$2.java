package com.facebook.fbui.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.facebook.R;

/** The rows of a multi-choice list read from a cursor: its label and is-checked columns. */
class AlertController$AlertParams$2 extends CursorAdapter {
  final AlertController.AlertParams params;
  final ListView listView;
  final AlertController controller;
  private final int labelIndex;
  private final int isCheckedIndex;

  AlertController$AlertParams$2(
      AlertController.AlertParams params,
      Context context,
      Cursor cursor,
      ListView listView,
      AlertController controller) {
    super(context, cursor, false);
    this.params = params;
    this.listView = listView;
    this.controller = controller;
    labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
    isCheckedIndex = cursor.getColumnIndexOrThrow(params.isCheckedColumn);
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    CheckedTextView text = (CheckedTextView) view.findViewById(R.id.fb_fork_text1);
    text.setText(cursor.getString(labelIndex));
    listView.setItemChecked(cursor.getPosition(), cursor.getInt(isCheckedIndex) == 1);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    return params.inflater.inflate(controller.multiChoiceItemLayout, parent, false);
  }
}
