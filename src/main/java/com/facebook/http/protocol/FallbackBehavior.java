package com.facebook.http.protocol;

/** Whether a failed request has to be sent again over another route. */
public enum FallbackBehavior {
  FALLBACK_NOT_REQUIRED
}
