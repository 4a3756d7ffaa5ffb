/*
 * Combines child filters with logical AND: a null URI is rejected at once, then each child is
 * asked in array order and the first rejection ends the check. With no children, any non-null URI
 * is accepted.
 */
package com.facebook.secure.urifilter;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Accepts when all child {@link UriFilter}s accept */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class AndUriFilter extends UriFilter {
  final UriFilter[] filters;

  public AndUriFilter(UriFilter... filters) {
    this.filters = filters;
  }

  @Override
  public final boolean accept(@Nullable Uri uri) {
    if (uri == null) {
      return false;
    }

    for (UriFilter filter : filters) {
      if (!filter.accept(uri)) {
        return false;
      }
    }

    return true;
  }
}
