// Stand-in for the image library's closeable decoded image with extras.
package com.facebook.imagepipeline.image;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class CloseableImage implements Closeable, ImageInfo {
  private final Map<String, Object> extras = new HashMap<>();

  public abstract int getSizeInBytes();

  public abstract boolean isClosed();

  @Override
  public abstract void close();

  public void putExtra(String key, Object value) {
    extras.put(key, value);
  }

  @Override
  public Map<String, Object> getExtras() {
    return extras;
  }

  @Override
  public QualityInfo getQualityInfo() {
    return FULL_QUALITY;
  }

  private static final QualityInfo FULL_QUALITY =
      new QualityInfo() {
        @Override
        public int getQuality() {
          return Integer.MAX_VALUE;
        }

        @Override
        public boolean isOfGoodEnoughQuality() {
          return true;
        }

        @Override
        public boolean isOfFullQuality() {
          return true;
        }
      };
}
