/*
 * Holds the settings for one upsell dialog: its texts, button labels and listeners, image, icon
 * and checkbox state. Callers either set the public fields directly or use the setters, each of
 * which returns this so calls can be chained in one expression. Fields left unset stay null, false
 * or 0, apart from checkboxText, which starts as "".
 */
package com.facebook.iorg.common.upsell.model;

import android.text.Spannable;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Model used for setting data on Upsell dialogs.
 */
public class UpsellDialogViewModel {
  public int bodyGravity = 0;
  public boolean checked = false;
  public String checkboxText = "";
  public boolean checkboxVisible;
  public CompoundButton.OnCheckedChangeListener checkedChangeListener;
  public String negativeButtonText;
  public View.OnClickListener negativeButtonListener;
  public String neutralButtonText;
  public View.OnClickListener neutralButtonListener;
  public String positiveButtonText;
  public View.OnClickListener positiveButtonListener;
  public String dialogTitle;
  public String imageUrl;
  public String headerText;
  public boolean headerBold;
  public String bodyText;
  public Spannable bodySpannable;
  public boolean bodyTextClickable;
  public String primaryTitle;
  public String primaryMessage;
  public String primaryPositiveText;
  public String primaryNegativeText;
  public String footerText;
  /**
   * 0 is the starting value for this resource id.
   */
  public int iconResId = 0;
  /**
   * Set to true only by setExtraButton, so it records that a neutral button was configured, not
   * just that its text field is non-null.
   */
  private boolean hasNeutralButton;

  public final UpsellDialogViewModel setHeader(String headerText, boolean isBold) {
    this.headerText = headerText;
    this.headerBold = isBold;
    return this;
  }

  public final UpsellDialogViewModel setPrimaryTexts(
      String title,
      String message,
      String positiveText,
      String negativeText) {
    this.primaryTitle = title;
    this.primaryMessage = message;
    this.primaryPositiveText = positiveText;
    this.primaryNegativeText = negativeText;
    return this;
  }

  /**
   * Fills the positive-button pair, which is separate from primaryPositiveText set by
   * setPrimaryTexts.
   */
  public final UpsellDialogViewModel setPrimaryButton(
      String positiveText, View.OnClickListener onClickListener) {
    this.positiveButtonText = positiveText;
    this.positiveButtonListener = onClickListener;
    return this;
  }

  /**
   * Fills the negative-button pair, which is separate from primaryNegativeText.
   */
  public final UpsellDialogViewModel setSecondaryButton(
      String negativeText, View.OnClickListener onClickListener) {
    this.negativeButtonText = negativeText;
    this.negativeButtonListener = onClickListener;
    return this;
  }

  /**
   * Unlike the other button setters, this also marks hasNeutralButton, and the flag stays set even
   * if the text or listener passed in is null.
   */
  public final UpsellDialogViewModel setExtraButton(
      String neutralText, View.OnClickListener onClickListener) {
    this.neutralButtonText = neutralText;
    this.neutralButtonListener = onClickListener;
    this.hasNeutralButton = true;
    return this;
  }

  /**
   * The boxed Boolean is unboxed on assignment, so passing null throws NullPointerException.
   */
  public final UpsellDialogViewModel setBodyTextClickable(Boolean clickable) {
    this.bodyTextClickable = clickable;
    return this;
  }

  /**
   * Unboxes like setBodyTextClickable, so a null argument throws NullPointerException.
   */
  public final UpsellDialogViewModel setChecked(Boolean checked) {
    this.checked = checked;
    return this;
  }
}
