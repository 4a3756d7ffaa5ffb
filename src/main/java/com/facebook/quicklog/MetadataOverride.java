package com.facebook.quicklog;

/** Metadata bits forced on for markers, on top of the configured ones. */
public interface MetadataOverride {
  boolean hasOverride(int markerId);

  default long getOverride(int markerId) {
    return 0;
  }

  default long getMetadata(int markerId) {
    return getOverride(markerId);
  }
}
