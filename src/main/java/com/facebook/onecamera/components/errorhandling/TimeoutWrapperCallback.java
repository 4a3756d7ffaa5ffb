package com.facebook.onecamera.components.errorhandling;

import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Wraps supplied StateCallback2 and guarantees the delegate will get notified of an error code if
 * it does not receive a success or error in the supplied timeout.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TimeoutWrapperCallback implements StateCallback2 {
  final StateCallback2 delegate;
  final OneCameraException timeoutError;
  /**
   * One task per wrapper. While it is still queued on handler, no outcome has been forwarded yet.
   */
  private final Runnable timeoutTask = new TimeoutTask(this);

  /** Handler for the delegate. */
  public final Handler handler;

  /**
   * Wrap delegate so that if a success or error is not delivered in timeoutMs the specified
   * timeoutError is delivered to the delegate.
   *
   * @param delegate the StateCallback2 to expect to receive the success or error callback
   * @param handler the Handler to deliver the success or error to the delegate on
   * @param timeoutMs the expected max timeout
   * @param timeoutError the timeout OneCameraException to deliver
   */
  public TimeoutWrapperCallback(
      StateCallback2 delegate,
      Handler handler,
      int timeoutMs,
      OneCameraException timeoutError) {
    this.delegate = delegate;
    this.handler = handler;
    this.timeoutError = timeoutError;
    // Schedule error handler
    handler.postDelayed(timeoutTask, timeoutMs);
  }

  @Override
  public final void onSuccess() {
    // hasCallbacks needs API 29, hence the Q requirement. Once the timeout has run or an outcome
    // was forwarded, the task is no longer queued and later calls are dropped.
    if (handler.hasCallbacks(timeoutTask)) {
      handler.removeCallbacks(timeoutTask);
      StateCallback2Notifier.notifySuccess(delegate, this.handler);
    }
  }

  @Override
  public final void onError(OneCameraException error) {
    // Same guard as onSuccess. An error arriving after the timeout or after a success is not
    // forwarded.
    if (handler.hasCallbacks(timeoutTask)) {
      handler.removeCallbacks(timeoutTask);
      StateCallback2Notifier.notifyError(delegate, this.handler, error);
    }
  }
}
