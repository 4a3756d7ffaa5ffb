// Stand-in for the image library's image view configuration.
package com.facebook.fresco.vito.core;

import javax.annotation.Nullable;

public interface FrescoVitoConfig {
  /** The prefetch settings. */
  PrefetchConfig a();

  /** Whether images for this caller are prefetched when their view is prepared. */
  boolean a(@Nullable Object callerContext);
}
