package com.facebook.secure.urifilter;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collection;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BasicUriFilter extends UriFilter {
  public enum ListType {
    ALLOW,
    DENY,
  }

  // The desired behavior. A scheme match with ALLOW will be accepted. A scheme match with DENY
  // will be rejected.
  private final ListType listType;
  // The list of schemes to evaluate against
  private final Collection<String> schemes;

  public BasicUriFilter(Collection<String> schemes) {
    this(schemes, ListType.ALLOW);
  }

  public BasicUriFilter(Collection<String> schemes, ListType listType) {
    this.listType = listType;
    this.schemes = schemes;
  }

  @Override
  public final boolean accept(@Nullable Uri uri) {
    // Null is rejected even in DENY mode, where an unlisted scheme would pass.
    if (uri == null) {
      return false;
    }

    if (listType == ListType.ALLOW) {
      // A URI without a scheme hands null to contains().
      return schemes.contains(uri.getScheme());
    } else if (listType == ListType.DENY) {
      return !schemes.contains(uri.getScheme());
    }
    // Reached only when listType is null, so such a filter rejects everything.
    return false;
  }
}
