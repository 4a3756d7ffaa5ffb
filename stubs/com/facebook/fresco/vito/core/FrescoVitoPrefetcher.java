// Stand-in for the image library's image prefetcher.
package com.facebook.fresco.vito.core;

import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.fresco.vito.options.ImageOptions;

import javax.annotation.Nullable;

public interface FrescoVitoPrefetcher {
  /** Fetches the image into the target cache ahead of its view. */
  DataSource<Void> a(
      PrefetchTarget target,
      Uri uri,
      @Nullable ImageOptions imageOptions,
      @Nullable Object callerContext,
      String callsite);
}
