// Stand-in for the MQTT library's connection settings handed to its native client.
package com.facebook.mqtt.service;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public class ConnectionConfig {
  public final String userId;
  public final String password;
  public final String deviceId;
  public final String userAgent;
  public final Set<String> subscribeTopics;
  public final ExecutorService executorService;

  public ConnectionConfig(
      String userId,
      String password,
      String deviceId,
      String userAgent,
      Set<String> subscribeTopics,
      ExecutorService executorService) {
    this.userId = userId;
    this.password = password;
    this.deviceId = deviceId;
    this.userAgent = userAgent;
    this.subscribeTopics = subscribeTopics;
    this.executorService = executorService;
  }
}
