package com.facebook.cloudstreaming.userinterface;

import android.view.View;

/** The screen shown once an idle session has timed out. */
public interface CloudStreamingUserTimeoutScreen {
  void setClickListeners(View.OnClickListener onExitClick, View.OnClickListener onPlayAgainClick);

  boolean isVisibleOnTop();

  void show();
}
