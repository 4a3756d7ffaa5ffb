/*
 * Inverts a wrapped filter by returning the opposite of its answer.
 */
package com.facebook.secure.urifilter;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Negated filter */
@Nullsafe(Nullsafe.Mode.LOCAL)
final class NotUriFilter extends UriFilter {
  private final UriFilter filter;

  public NotUriFilter(UriFilter filter) {
    this.filter = filter;
  }

  @Override
  public final boolean accept(@Nullable Uri uri) {
    // A null URI is passed through too, so it is accepted whenever the wrapped filter rejects
    // null.
    return !filter.accept(uri);
  }
}
