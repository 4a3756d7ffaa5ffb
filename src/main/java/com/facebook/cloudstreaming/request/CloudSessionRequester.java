package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Interface that defines a session request that can be called to contact the server and handles
 * the response.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudSessionRequester {
  /** Request a session payload to the cloud */
  void requestSession(CloudSessionRequest request, CloudRequestCallback callback);
}
