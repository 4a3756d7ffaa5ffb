package com.facebook.iorg.common.upsell.ui.dialogprovider;

import androidx.fragment.app.DialogFragment;

import com.facebook.iorg.common.zero.ui.ZeroDialogController;

import java.io.Serializable;

import javax.annotation.Nullable;

/** Builds the dialog shown for a zero dialog's data under its tag. */
public interface ZeroDialogProvider {
  DialogFragment createDialog(
      ZeroDialogController.DialogData dialogData, @Nullable Serializable payload, String dialogTag);
}
