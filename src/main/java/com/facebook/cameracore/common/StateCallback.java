/*
 * Two-method callback that reports an operation either completed or failed with a throwable.
 */
package com.facebook.cameracore.common;

public interface StateCallback {
  void onComplete();

  void onError(final Throwable throwable);
}
