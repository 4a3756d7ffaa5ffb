package com.facebook.optic;

import com.facebook.infer.annotation.Nullsafe;

/** Thrown when the camera is asked for something while it is not connected. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CameraServiceConnectionException extends Exception {
  public CameraServiceConnectionException(String message) {
    super(message);
  }
}
