/*
 * Holds a token's status string and its creation, expiration and fetch times, and compares
 * instances by value. The only constructor is private and yields DEFAULT, with status "unknown"
 * and every time 0.
 */
package com.facebook.zero.sdk.token.state;

import com.facebook.infer.annotation.NullsafeStrict;

import javax.annotation.Nullable;

/**
 * Represents metadata for a Zero token held by the SDK.
 */
@NullsafeStrict
public class ZeroTokenMetadata {
  public static final ZeroTokenMetadata DEFAULT = new ZeroTokenMetadata();

  /**
   * Never null here, because equals calls status.equals without a check.
   */
  public final String status;
  /**
   * Private and read only by equals, so it affects equality but cannot be read by callers.
   */
  private final long createdTime;
  public final long expirationTime;
  public final long fetchTime;

  private ZeroTokenMetadata() {
    this.status = "unknown";
    this.createdTime = 0L;
    this.expirationTime = 0L;
    this.fetchTime = 0L;
  }

  @Override
  public boolean equals(@Nullable final Object object) {
    if (object == null) {
      return false;
    }

    if (object == this) {
      return true;
    }

    if (!(object instanceof ZeroTokenMetadata)) {
      return false;
    }

    final ZeroTokenMetadata that = (ZeroTokenMetadata) object;
    return this.status.equals(that.status)
        && this.createdTime == that.createdTime
        && this.expirationTime == that.expirationTime
        && this.fetchTime == that.fetchTime;
  }
}
