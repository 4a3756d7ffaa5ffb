package com.facebook.runtimepermissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.resources.ui.FbTextView;

import javax.annotation.Nullable;

/** Inflates the views of the permission dialogs. */
public interface RuntimePermissionsLayoutInflater {
  /** A view holding a LinearLayout with id runtime_permissions_dialog_content. */
  View inflateDialogContent(LayoutInflater inflater, ViewGroup root);

  FbTextView inflateTitle(LayoutInflater inflater, ViewGroup parent, @Nullable RequestPermissionsConfig config);

  FbTextView inflateMessage(LayoutInflater inflater, ViewGroup parent, @Nullable RequestPermissionsConfig config);
}
