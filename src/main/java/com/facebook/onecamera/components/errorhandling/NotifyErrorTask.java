/*
 * Holds a callback and an error so that, once posted to a Handler, the callback's onError runs on
 * that handler's thread.
 */
package com.facebook.onecamera.components.errorhandling;

/** Notifies error later on given handler. */
class NotifyErrorTask implements Runnable {
  final StateCallback2 callback;
  final OneCameraException error;

  NotifyErrorTask(StateCallback2 callback, OneCameraException error) {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public void run() {
    callback.onError(error);
  }
}
