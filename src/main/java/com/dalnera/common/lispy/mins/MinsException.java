/*
 * Unchecked exception type for this package; its three constructors take a message, a message and
 * a cause, or only a cause.
 */
package com.dalnera.common.lispy.mins;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinsException extends RuntimeException {

  public MinsException(String message) {
    super(message);
  }

  public MinsException(String message, Throwable cause) {
    super(message, cause);
  }

  public MinsException(Throwable cause) {
    super(cause);
  }
}
