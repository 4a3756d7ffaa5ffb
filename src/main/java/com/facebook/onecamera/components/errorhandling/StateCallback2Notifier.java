package com.facebook.onecamera.components.errorhandling;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;

/** Utilities to notify StateCallback2s. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class StateCallback2Notifier {

  /**
   * Notify supplied StateCallback success.
   *
   * @param stateCallback the callback
   * @param stateCallbackHandler the handler
   */
  public static void notifySuccess(StateCallback2 stateCallback, Handler stateCallbackHandler) {
    // Both arguments are checked first, so a null fails on the caller's thread rather than later
    // inside the posted task.
    if (stateCallback == null) {
      throw new IllegalArgumentException("stateCallback cannot be null");
    }
    if (stateCallbackHandler == null) {
      throw new IllegalArgumentException("handler cannot be null");
    }
    // Always asynchronous: the callback runs on the handler's thread after this returns, even if
    // the caller is already on that thread.
    stateCallbackHandler.post(new NotifySuccessTask(stateCallback));
  }

  /**
   * Notify supplied StateCallback error.
   *
   * @param stateCallback the callback
   * @param stateCallbackHandler the handler
   * @param error the error
   */
  public static void notifyError(
      StateCallback2 stateCallback,
      Handler stateCallbackHandler,
      OneCameraException error) {
    if (stateCallback == null) {
      throw new IllegalArgumentException("stateCallback cannot be null");
    }
    if (stateCallbackHandler == null) {
      throw new IllegalArgumentException("handler cannot be null");
    }
    // error is not checked and is passed as given to onError.
    stateCallbackHandler.post(new NotifyErrorTask(stateCallback, error));
  }
}
