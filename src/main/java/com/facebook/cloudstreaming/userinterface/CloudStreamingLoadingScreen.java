package com.facebook.cloudstreaming.userinterface;

import android.view.View;

/** The screen shown while a session is queued and starting. */
public interface CloudStreamingLoadingScreen {
  void setQueueExitClickListener(View.OnClickListener onClickListener);

  void release();

  void advanceToMidpoint();

  void advanceToNearlyComplete();

  void setWorldInfo(String worldName, String screenshotUrl, boolean showBeta);

  void setVisible(boolean visible);

  void showQueuePosition(int position);

  void startProgressTicker();
}
