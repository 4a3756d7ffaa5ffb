package com.facebook.onecamera.components.errorhandling;

/**
 * Receives the outcome of an operation. StateCallback2Notifier delivers it on a Handler.
 */
public interface StateCallback2 {
  /** success callback */
  void onSuccess();

  /**
   * error callback
   *
   * @param error the error
   */
  void onError(OneCameraException error);
}
