// Stand-in for the MQTT library's client types: connection states, error codes and the connection callback.
package com.facebook.mqtt.service;

public class XplatMqttClient {
  public enum MqttConnectionState {
    CONNECTING,
    CONNECTED,
    CONNECTED_AND_ACK,
    DISCONNECTED,
  }

  /** The native client's error codes, passed through by name. */
  public enum ErrorCodes {}

  public interface ConnectionStateCallback {
    /** A state change; true when handled. */
    boolean a(MqttConnectionState state);

    /** A connection error. */
    void a(ErrorCodes errorCode, ConnectionConfig config);

    /** A message that was dropped. */
    void a(String topic, byte[] data, long pktId);
  }
}
