package com.facebook.iorg.common.upsell.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.iorg.common.upsell.model.UpsellDialogViewModel;

import javax.annotation.Nullable;

/** Shows an upsell screen: title, header, body, footer, then the primary, secondary and extra buttons. */
public class UpsellDialogView extends LinearLayout {

  public UpsellDialogView(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public void setViewModel(UpsellDialogViewModel model) {
    removeAllViews();
    addText(model.dialogTitle);
    TextView header = addText(model.headerText);
    if (header != null && model.headerBold) {
      header.setTypeface(Typeface.DEFAULT_BOLD);
    }
    TextView body = addText(model.bodySpannable != null ? model.bodySpannable : model.bodyText);
    if (body != null && model.bodyTextClickable) {
      body.setMovementMethod(LinkMovementMethod.getInstance());
    }
    addText(model.footerText);
    addButton(model.positiveButtonText, model.positiveButtonListener, View.NO_ID);
    addButton(model.negativeButtonText, model.negativeButtonListener, R.id.upsell_secondary_content_button);
    addButton(model.neutralButtonText, model.neutralButtonListener, View.NO_ID);
  }

  @Nullable
  private TextView addText(@Nullable CharSequence text) {
    if (text == null) {
      return null;
    }
    TextView view = new TextView(getContext());
    view.setText(text);
    addView(view);
    return view;
  }

  private void addButton(@Nullable String text, @Nullable View.OnClickListener listener, int id) {
    if (text == null) {
      return;
    }
    UpsellDialogButton button = new UpsellDialogButton(getContext());
    button.label.setText(text);
    button.setId(id);
    button.setOnClickListener(listener);
    addView(button);
  }
}
