package com.facebook.storage.config.cachelike;

/** Settings of a cache-like store. */
public final class CacheLike {
  public final boolean skipDiskCache;

  private CacheLike(Builder builder) {
    this.skipDiskCache = builder.skipDiskCache;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean skipDiskCache;

    public Builder setSkipDiskCache(boolean skipDiskCache) {
      this.skipDiskCache = skipDiskCache;
      return this;
    }

    public CacheLike build() {
      return new CacheLike(this);
    }
  }
}
