package com.facebook.secure.uri;

import android.net.Uri;

import java.util.Collection;

import javax.annotation.Nullable;

/** Accepts URIs by scheme, using the schemes as a whitelist or a blacklist.
 *  See {@link UriFilters} for more flexible ways to construct a UriFilter.
 */
public class BasicUriFilter extends UriFilter {
  private final BasicUriFilter$ListType listType;
  private final Collection<String> schemes;

  /**
   * Defaults to a whitelist, so only the given schemes pass.
   */
  public BasicUriFilter(Collection<String> schemes) {
    this(schemes, BasicUriFilter$ListType.WHITELIST);
  }

  public BasicUriFilter(Collection<String> schemes, BasicUriFilter$ListType listType) {
    this.listType = listType;
    this.schemes = schemes;
  }

  @Override
  public final boolean matches(@Nullable Uri uri) {
    // Null is rejected in both modes, so a blacklist never accepts null.
    if (uri == null) {
      return false;
    }
    if (listType == BasicUriFilter$ListType.WHITELIST) {
      return schemes.contains(uri.getScheme());
    } else if (listType == BasicUriFilter$ListType.BLACKLIST) {
      return !schemes.contains(uri.getScheme());
    }
    // Any other list type rejects every URI.
    return false;
  }
}
