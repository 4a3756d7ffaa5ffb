package com.facebook.http.protocol;

/** How the body of a response is read. */
public enum ApiResponseType {
  JSON,
  JSONPARSER,
  STRING
}
