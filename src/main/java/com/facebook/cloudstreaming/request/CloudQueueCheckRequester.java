package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Interface that defines a queue check request that can be called to contact the server and
 * handles the response.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudQueueCheckRequester {

  /** Request a queue check payload to the cloud */
  void requestQueueCheck(
      String resourceToken,
      String resourceType,
      String userFbid,
      CloudRequestCallback callback);
}
