package com.facebook.cloudstreaming.userinterface;

import android.view.View;

import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

/** The screen that tells the user a session failed. */
public interface CloudStreamingErrorScreen {
  void setExitClickListener(View.OnClickListener onClickListener);

  boolean isVisible();

  void showError(CloudStreamingException exception);
}
