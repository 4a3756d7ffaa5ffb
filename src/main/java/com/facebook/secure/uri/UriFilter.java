package com.facebook.secure.uri;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Decides whether to accept a given URI. The most flexible way to construct a UriFilter uses
 * {@link UriFilters}.
 */
public abstract class UriFilter {

  /**
   * Accepts the given URI (or not). Implementations must accept null, but are not required to
   * accept any other possible inputs.
   */
  public abstract boolean matches(@Nullable Uri uri);
}
