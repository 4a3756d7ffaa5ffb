package com.facebook.iorg.common.upsell.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.iorg.common.zero.constants.ZeroDialogState;

import java.io.Serializable;

import javax.annotation.Nullable;

/** A dialog with a title, a description and a spinner, shown while the zero dialog waits. */
public class SpinnerDialogFragment extends DialogFragment {
  static final String ARG_TAG = "dialog_tag";
  static final String ARG_TITLE = "title";
  static final String ARG_DESCRIPTION = "description";
  static final String ARG_PAYLOAD = "payload";
  static final String ARG_STATE = "dialog_state";
  static final String ARG_EXTRA_DATA = "extra_data";

  @Nullable static String title;
  @Nullable static String description;

  public static Bundle createArguments(
      String dialogTag,
      @Nullable String title,
      @Nullable String description,
      @Nullable Serializable payload,
      ZeroDialogState dialogState,
      @Nullable Serializable extraData) {
    Bundle arguments = new Bundle();
    arguments.putString(ARG_TAG, dialogTag);
    arguments.putString(ARG_TITLE, title);
    arguments.putString(ARG_DESCRIPTION, description);
    arguments.putSerializable(ARG_PAYLOAD, payload);
    arguments.putSerializable(ARG_STATE, dialogState);
    arguments.putSerializable(ARG_EXTRA_DATA, extraData);
    return arguments;
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(requireContext());
    dialog.setTitle(requireArguments().getString(ARG_TITLE));
    dialog.setMessage(requireArguments().getString(ARG_DESCRIPTION));
    dialog.setIndeterminate(true);
    return dialog;
  }
}
