// Stand-in for the image library's prefetch destinations.
package com.facebook.fresco.vito.core;

public enum PrefetchTarget {
  MEMORY_DECODED,
  MEMORY_ENCODED,
  DISK
}
