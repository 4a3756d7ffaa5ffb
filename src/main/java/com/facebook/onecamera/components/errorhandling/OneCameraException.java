/*
 * Base checked exception for the camera components that pairs an integer error code with an
 * optional message and cause, plus a string map of extras created on first use. When no message
 * exists, getMessage builds one from the code, so code 3 gives "[ErrorCode=3]".
 */
package com.facebook.onecamera.components.errorhandling;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Represents an exception in OneCamera. */
public abstract class OneCameraException extends Exception {
  /** OneCamera Error code. */
  final private int mErrorCode;

  /** Extra key-value parameters. */
  @Nullable
  private Map<String, String> mExtras;

  /** default error code */
  public OneCameraException() {
    // This form sets no message, so getMessage reports code 1.
    mErrorCode = 1;
  }

  public OneCameraException(@ErrorCode int errorCode, String message) {
    super(message);
    mErrorCode = errorCode;
  }

  public OneCameraException(@ErrorCode int errorCode, Throwable e) {
    // The cause's message may be null, in which case getMessage falls back to the code.
    super(e.getMessage(), e);
    mErrorCode = errorCode;
  }

  public OneCameraException(@ErrorCode int errorCode, String message, @Nullable Throwable e) {
    super(message, e);
    mErrorCode = errorCode;
  }

  /** Returns the error code */
  @ErrorCode
  public final int getErrorCode() {
    return mErrorCode;
  }

  @Override
  public final String getMessage() {
    // Falls back to the error code when no message was given.
    return super.getMessage() != null
        ? super.getMessage()
        : String.format((Locale) null, "[ErrorCode=%d]", mErrorCode);
  }

  public final void addExtra(String key, String value) {
    if (mExtras == null) {
      // The map is built only on the first addition, sized for one entry, and a repeated key
      // overwrites the earlier value.
      mExtras = new HashMap<>(1);
    }

    mExtras.put(key, value);
  }

  public final void addExtras(@Nullable Map<String, String> extras) {
    if (extras == null || extras.isEmpty()) {
      return;
    }

    if (mExtras == null) {
      // Null or empty input has already returned above, so no map is allocated when there is
      // nothing to add.
      mExtras = new HashMap<>(extras.size());
    }

    mExtras.putAll(extras);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorCode {}
}
