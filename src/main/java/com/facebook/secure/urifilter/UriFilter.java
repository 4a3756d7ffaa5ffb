package com.facebook.secure.urifilter;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class UriFilter {
  /** Return the logical inverse of this filter */
  public final UriFilter negate() {
    // Each call wraps again, so negating twice nests two filters rather than returning this one.
    return new NotUriFilter(this);
  }

  /** True if the URI should be allowed through the filter */
  public abstract boolean accept(@Nullable Uri uri);
}
