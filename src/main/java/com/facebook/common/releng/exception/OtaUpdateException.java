package com.facebook.common.releng.exception;

import java.io.IOException;

/** An over-the-air update step that the server or the checks refused. */
public class OtaUpdateException extends IOException {
  public OtaUpdateException(String message) {
    super(message);
  }
}
