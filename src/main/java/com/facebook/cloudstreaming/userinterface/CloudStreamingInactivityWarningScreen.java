package com.facebook.cloudstreaming.userinterface;

import android.view.View;

/** The warning shown before an idle session times out. */
public interface CloudStreamingInactivityWarningScreen {
  void setExitClickListener(View.OnClickListener onClickListener);

  void setKeepPlayingClickListener(View.OnClickListener onClickListener);

  void show();
}
