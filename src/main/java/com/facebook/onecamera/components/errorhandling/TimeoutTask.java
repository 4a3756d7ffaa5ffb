package com.facebook.onecamera.components.errorhandling;

/** Notifies error later on given handler. */
class TimeoutTask implements Runnable {
  final TimeoutWrapperCallback owner;

  TimeoutTask(TimeoutWrapperCallback callback) {
    this.owner = callback;
  }

  /**
   * Posts timeoutError through the notifier, so the delegate gets it the same way as a normal
   * outcome.
   */
  @Override
  public void run() {
    // timeout task triggered before done/error triggered
    StateCallback2Notifier.notifyError(owner.delegate, owner.handler, owner.timeoutError);
  }
}
