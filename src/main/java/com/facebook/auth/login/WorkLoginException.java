/*
 * Checked exception that holds an ErrorCode and an optional Bundle of extra data, both fixed at
 * construction.
 */
package com.facebook.auth.login;

import android.os.Bundle;

import com.facebook.fbservice.service.ErrorCode;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class WorkLoginException extends Exception {
  private final ErrorCode mErrorCode;
  private final Bundle mBundle;

  public WorkLoginException(ErrorCode errorCode) {
    // Delegates with a null bundle, so mBundle is null when only a code is given.
    this(errorCode, null);
  }

  public WorkLoginException(ErrorCode errorCode, Bundle bundle) {
    super();
    mErrorCode = errorCode;
    mBundle = bundle;
  }
}
