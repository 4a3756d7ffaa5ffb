package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Interface that defines an update request that can be called to contact the server and handles
 * the response.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface UpdateRequester {

  /** Request an update payload to the cloud */
  void requestUpdate(String sessionId, String data, CloudRequestCallback callback);
}
