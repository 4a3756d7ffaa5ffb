package com.facebook.iorg.common.upsell.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog button that can swap its label for a spinner while its action runs. */
public class UpsellDialogButton extends FrameLayout {
  final TextView label;
  private final ProgressBar progress;

  public UpsellDialogButton(Context context) {
    super(context);
    label = new TextView(context);
    label.setGravity(Gravity.CENTER);
    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    progress = new ProgressBar(context);
    progress.setVisibility(View.GONE);
    addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public void showProgress() {
    label.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.VISIBLE);
  }
}
