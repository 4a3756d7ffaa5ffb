package com.facebook.http.common;

import com.google.common.base.Preconditions;

import org.apache.http.HttpRequest;

/** Get and Set various FB params for an HttpRequest object. */
public class FbHttpParamsUtility {

  /**
   * Stored in the request's params, so it travels with the request object itself.
   */
  public static void setCreationTime(HttpRequest request, long timeMs) {
    Preconditions.checkNotNull(request);
    request.getParams().setLongParameter("fb_request_creation_time", timeMs);
  }

  /**
   * Returns 0 when setCreationTime was never called on this request, so 0 means unset.
   */
  public static long getCreationTime(HttpRequest request) {
    Preconditions.checkNotNull(request);
    return request.getParams().getLongParameter("fb_request_creation_time", 0);
  }

  /**
   * Reads the tailing wait time stored in the request params.
   *
   * @param request the request
   * @return the stored value, or 0 if none is set
   */
  public static long getTailingWaitTime(HttpRequest request) {
    Preconditions.checkNotNull(request);
    return request.getParams().getLongParameter("fb_request_tailing_wait_time", 0);
  }
}
