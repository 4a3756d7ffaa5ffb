package com.facebook.http.interfaces;

public enum RequestPriority {
  INTERACTIVE,
  NON_INTERACTIVE,
  CAN_WAIT,
  UNUSED_REQUEST_PRIORITY
}
