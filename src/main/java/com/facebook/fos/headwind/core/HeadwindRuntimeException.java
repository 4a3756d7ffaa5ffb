package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindRuntimeException extends RuntimeException {
  /**
   * execute reports this value as the run's result code.
   */
  final int errorCode;

  /**
   * Without a message, the text is "Headwind error: " followed by the code.
   */
  public HeadwindRuntimeException(@HeadwindErrorCode int errorCode) {
    super("Headwind error: " + errorCode);
    this.errorCode = errorCode;
  }

  public HeadwindRuntimeException(@HeadwindErrorCode int errorCode, @Nullable String errMessage) {
    super(errMessage);
    this.errorCode = errorCode;
  }
}
