package com.facebook.cameracore.litecamera;

/** Notifications of camera state changes. */
public interface CameraStateListener {

  /** Camera session started. */
  void onStarted();

  /** LiteCamera session stopped. */
  void onStopped();

  /** An error has occurred with the LiteCamera controller. */
  void onError(final Exception e);

  /** LiteCamera can post messages to signal important events, e.g. capture state changed. */
  void onMessage(String namespace, String message);
}
