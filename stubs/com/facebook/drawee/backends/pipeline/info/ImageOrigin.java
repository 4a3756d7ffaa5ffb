// Stand-in for the image library's codes of where a loaded image came from.
package com.facebook.drawee.backends.pipeline.info;

public final class ImageOrigin {
  public static final int UNKNOWN = 1;
  public static final int NETWORK = 2;
  public static final int DISK = 3;
  public static final int MEMORY_ENCODED = 4;
  public static final int MEMORY_BITMAP = 5;
  public static final int LOCAL = 7;

  private ImageOrigin() {}

  /** The origin of an image whose request ended at the named producer. */
  public static int fromProducerName(String producerName) {
    switch (producerName) {
      case "BitmapMemoryCacheGetProducer":
        return MEMORY_BITMAP;
      case "EncodedMemoryCacheProducer":
        return MEMORY_ENCODED;
      case "DiskCacheProducer":
        return DISK;
      case "NetworkFetchProducer":
        return NETWORK;
      default:
        return UNKNOWN;
    }
  }
}
