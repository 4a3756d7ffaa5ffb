/*
 * Maps compression names to integer codes and back: "jz" is 1 and "jzo" is 2, while unknown names
 * give 0 and unknown codes give null.
 */
package com.facebook.rti.mqtt.protocol.messages;

import javax.annotation.Nullable;

public class MqttPublishCompression {

  public static int fromCompressionName(String compressionName) {
    return "jz".equals(compressionName) ? 1 :
        "jzo".equals(compressionName) ? 2 :
        0;
  }

  @Nullable
  public static String toCompressionName(int compression) {
    return 1 == compression ? "jz" :
        2 == compression ? "jzo" :
        null;
  }
}
