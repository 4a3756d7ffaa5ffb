package com.facebook.secure.uri;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Accepts a URI if its inner filter does not.
 */
public final class NotUriFilter extends UriFilter {
  private final UriFilter filter;

  public NotUriFilter (UriFilter filter) {
    this.filter = filter;
  }

  @Override
  public final boolean matches(@Nullable Uri uri) {
    // Null reaches the inner filter, which rejects it, so null is accepted here.
    return !filter.matches(uri);
  }
}
