/*
 * An unchecked exception for streaming failures that may carry string key-value details.
 */
package com.facebook.cloudstreaming.rtccontroller;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/** An exception for streaming errors that may carry extra data. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingException extends RuntimeException {

  /**
   * Only the map constructor sets this; the other two constructors leave it null.
   */
  @Nullable protected Map<String, String> mExtraData = null;

  public CloudStreamingException(String msg) {
    super(msg);
  }

  public CloudStreamingException(String msg, Throwable throwable) {
    super(msg, throwable);
  }

  public CloudStreamingException(String msg, @Nullable Map<String, String> extraData) {
    super(msg);
    mExtraData = extraData;
  }

  @Override
  public String getMessage() {
    // getMessage never returns null: a null message given to a constructor comes back as an empty
    // string.
    String msg = super.getMessage();
    if (msg != null) {
      return msg;
    }
    return "";
  }

  @Nullable
  public final Map<String, String> getExtraData() {
    return mExtraData;
  }
}
