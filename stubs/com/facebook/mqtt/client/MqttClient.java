// Stand-in for the MQTT client library's client: keeps its start parameters, connection state and subscribed topics; the broker connection is a server, so messages arrive only through publishArrived.
package com.facebook.mqtt.client;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MqttClient {
  public final MqttClientConfigBase config;
  public final Set<String> topics = new LinkedHashSet<>();
  public MqttClientInitParams params;
  public boolean connected;
  public boolean destroyed;

  public MqttClient(MqttClientConfigBase config) {
    this.config = config;
  }

  public void a(MqttClientInitParams params) {
    this.params = params;
  }

  public void a() {
    if (params != null && !destroyed) {
      connected = true;
    }
  }

  public void b() {
    connected = false;
  }

  public void c() {
    connected = false;
    destroyed = true;
    topics.clear();
  }

  public void a(List<String> subscribe) {
    topics.addAll(subscribe);
  }

  public void b(List<String> unsubscribe) {
    topics.removeAll(unsubscribe);
  }

  public void publishArrived(String topic, String payload) {
    if (params != null && params.g != null && topics.contains(topic)) {
      params.g.a(new MqttPublishMessage(topic, payload));
    }
  }
}
