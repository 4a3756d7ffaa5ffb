// Stand-in for the image library's prefetch settings of the image view.
package com.facebook.fresco.vito.core;

public interface PrefetchConfig {
  /** Where images are prefetched to when their view is prepared. */
  PrefetchTarget a();
}
