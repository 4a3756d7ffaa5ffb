package com.facebook.rti.mqtt.protocol.messages;

/** The MQTT control packet types, by the value in the top four bits of the fixed header. */
public enum MessageType {
  CONNECT(1),
  CONNACK(2),
  PUBLISH(3),
  PUBACK(4),
  PUBREC(5),
  PUBREL(6),
  PUBCOMP(7),
  SUBSCRIBE(8),
  SUBACK(9),
  UNSUBSCRIBE(10),
  UNSUBACK(11),
  PINGREQ(12),
  PINGRESP(13),
  DISCONNECT(14);

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  public int toInt() {
    return value;
  }

  /** Values 0 and 15 are reserved and refused. */
  public static MessageType fromInt(int value) {
    for (MessageType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown MQTT message type " + value);
  }
}
