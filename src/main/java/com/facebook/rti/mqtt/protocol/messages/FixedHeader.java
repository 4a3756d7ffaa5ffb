package com.facebook.rti.mqtt.protocol.messages;

/** The fixed header that starts every MQTT packet. */
public final class FixedHeader {
  public final MessageType messageType;
  public final boolean dup;
  public final int qosLevel;
  public final boolean retain;
  public final int remainingLength;

  public FixedHeader(
      MessageType messageType, boolean dup, int qosLevel, boolean retain, int remainingLength) {
    this.messageType = messageType;
    this.dup = dup;
    this.qosLevel = qosLevel;
    this.retain = retain;
    this.remainingLength = remainingLength;
  }
}
