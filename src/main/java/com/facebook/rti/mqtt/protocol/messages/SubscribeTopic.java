package com.facebook.rti.mqtt.protocol.messages;

/** A topic to subscribe to, with the QoS asked for. */
public final class SubscribeTopic {
  public final String topicName;
  public final int qualityOfService;

  public SubscribeTopic(String topicName, int qualityOfService) {
    this.topicName = topicName;
    this.qualityOfService = qualityOfService;
  }
}
