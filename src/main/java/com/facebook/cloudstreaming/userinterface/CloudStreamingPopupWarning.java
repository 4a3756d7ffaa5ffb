package com.facebook.cloudstreaming.userinterface;

/** Short warnings that slide in over a running session. */
public interface CloudStreamingPopupWarning {
  void showWarning(String warningType);

  void stop();
}
