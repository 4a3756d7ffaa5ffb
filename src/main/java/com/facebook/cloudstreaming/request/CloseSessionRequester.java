package com.facebook.cloudstreaming.request;

/**
 * Interface that defines a close session request that can be called to contact the server and
 * handles the response.
 */
public interface CloseSessionRequester {

  /**
   * Request a close session payload to the cloud
   */
  void requestCloseSession(String resourceToken, CloudRequestCallback callback);
}
