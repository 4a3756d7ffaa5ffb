package com.facebook.cameracore.common;

import android.os.Handler;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class StateCallbackNotifier {

  /**
   * Holds only static helpers and cannot be instantiated.
   */
  private StateCallbackNotifier() {}

  /**
   * Posts a "completion" event to handler thread.
   *
   * @param stateCallback Callback object.
   * @param handler A handler to produce update on.
   */
  public static void postCompletion(final StateCallback stateCallback, final Handler handler) {
    // Arguments are checked on the caller's thread, so a missing one fails here rather than inside
    // the posted runnable.
    if (stateCallback == null) {
      throw new IllegalArgumentException("stateCallback cannot be null");
    }
    if (handler == null) {
      throw new IllegalArgumentException("handler cannot be null");
    }
    // The result of post is ignored, so if the looper is quitting the event is dropped silently.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            stateCallback.onComplete();
          }
        });
  }

  /**
   * Posts an "error" event to handler thread.
   *
   * @param stateCallback Callback object.
   * @param handler A handler to produce update on.
   */
  public static void postError(
      final @Nullable StateCallback stateCallback,
      final @Nullable Handler handler,
      final Throwable throwable) {
    // Marked nullable, but null is still rejected.
    if (stateCallback == null) {
      throw new IllegalArgumentException("stateCallback cannot be null");
    }
    if (handler == null) {
      throw new IllegalArgumentException("handler cannot be null");
    }
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            stateCallback.onError(throwable);
          }
        });
  }
}
