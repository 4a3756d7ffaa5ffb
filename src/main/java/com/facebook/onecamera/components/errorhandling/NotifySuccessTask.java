/*
 * Holds a callback so that, once posted to a Handler, its onSuccess runs on that handler's thread.
 */
package com.facebook.onecamera.components.errorhandling;

/** Notifies success later on given handler. */
class NotifySuccessTask implements Runnable {
  final StateCallback2 callback;

  NotifySuccessTask(StateCallback2 callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onSuccess();
  }
}
