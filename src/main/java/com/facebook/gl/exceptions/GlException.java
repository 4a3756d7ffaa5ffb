/*
 * Unchecked exception that carries an integer error code and uses the given name as its message.
 */
package com.facebook.gl.exceptions;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlException extends RuntimeException {

  public final int mLastErrorCode;

  public GlException(int lastErrorCode, String name) {
    super(name);
    mLastErrorCode = lastErrorCode;
  }
}
