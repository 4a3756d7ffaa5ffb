/*
 * Static helpers keyed on a producer name: one switches over several names, and the other parses
 * the bitmap size that DecodeProducer reports in its extra map.
 */
package com.facebook.fresco.instrumentation;

import java.util.Map;

public class PprUtils {

  /**
   * A null producerName throws NullPointerException from the String switch; any other name just
   * leaves it.
   */
  public static void handleProducerName(String producerName) {
    switch (producerName) {
      case "BitmapMemoryCacheProducer":
        break;
      case "BitmapMemoryCacheGetProducer":
        break;
      case "NetworkFetchProducer":
        break;
      case "EncodedMemoryCacheProducer":
        break;
      case "DiskCacheProducer":
        break;
    }
  }

  public static void parseBitmapSize(String producerName, Map<String, String> extraMap) {
    if ("DecodeProducer".equals(producerName)) {
      String bitmapSize = extraMap.get("bitmapSize");
      if (bitmapSize != null) {
        // Splits at the first 'x': "640x480" gives index 3, width 640 and height 480; a
        // non-numeric part makes parseInt throw NumberFormatException.
        final int delimiterIndex = bitmapSize.indexOf('x');
        if (delimiterIndex >= 0) {
          int bitmapWidth = Integer.parseInt(bitmapSize.substring(0, delimiterIndex));
          int bitmapHeight = Integer.parseInt(bitmapSize.substring(delimiterIndex + 1));
        }
      }
    }
  }

}
