package com.facebook.secure.uri;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Filter that accepts a URI when all its sub-filters accept it (logical AND).
 */
public final class AndUriFilter extends UriFilter {

  final UriFilter[] filters;

  public AndUriFilter(UriFilter... filters) {
    this.filters = filters;
  }

  @Override
  public final boolean matches(@Nullable Uri uri) {
    // Null is rejected here, so an empty filter list accepts every non-null URI.
    if (uri == null) {
      return false;
    }
    // Stops at the first filter that rejects.
    for (UriFilter filter : filters) {
      if (!filter.matches(uri)) {
        return false;
      }
    }
    return true;
  }
}
