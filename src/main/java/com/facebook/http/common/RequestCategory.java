package com.facebook.http.common;

/** What a request is for, as the network stack groups requests. */
public enum RequestCategory {
  OTHER
}
