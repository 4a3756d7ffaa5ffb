package com.facebook.cloudstreaming.userinterface;

import android.view.View;

/** The screen shown while a session is being left. */
public interface CloudStreamingExitScreen {
  void setExitClickListener(View.OnClickListener onClickListener);

  void show();
}
