package com.facebook.cloudstreaming.request;

import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

/**
 * Interface that defines the methods that will be called if successful or error response ensues
 */
public interface CloudRequestCallback<T> {
  void onSuccess(T data);

  /**
   * Failures arrive as CloudStreamingException, which may carry extra key-value data.
   */
  void onError(CloudStreamingException exception);
}
