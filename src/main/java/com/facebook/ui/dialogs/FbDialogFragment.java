package com.facebook.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.CustomDialogFragment;

import javax.annotation.Nullable;

/**
 * The app's dialog fragment. Subclasses override its steps: onCreateFragment, onResumeFragment
 * and createDialog.
 */
public class FbDialogFragment extends CustomDialogFragment {
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    onCreateFragment(savedInstanceState);
  }

  public void onCreateFragment(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onResume() {
    onResumeFragment();
  }

  public void onResumeFragment() {
    super.onResume();
  }

  @Override
  public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return createDialog(savedInstanceState);
  }

  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }
}
