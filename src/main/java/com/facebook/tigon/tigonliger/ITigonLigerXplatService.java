/*
 * Adds cancellation of every in-flight request to the base Tigon service.
 */
package com.facebook.tigon.tigonliger;

import com.facebook.tigon.ITigonXplatService;

public interface ITigonLigerXplatService extends ITigonXplatService {
  public void cancelAllRequests();
}
