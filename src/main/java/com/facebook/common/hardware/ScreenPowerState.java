package com.facebook.common.hardware;

/** Whether the screen is on. */
public class ScreenPowerState {
  public interface PowerChangeListener {
    void onPowerChanged(boolean isOn);
  }
}
