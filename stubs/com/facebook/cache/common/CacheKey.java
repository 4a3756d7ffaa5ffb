// Stand-in for the image library's cache key contract.
package com.facebook.cache.common;

import android.net.Uri;

public interface CacheKey {
  boolean containsUri(Uri uri);

  String getUriString();

  boolean isResourceIdForDebugging();
}
