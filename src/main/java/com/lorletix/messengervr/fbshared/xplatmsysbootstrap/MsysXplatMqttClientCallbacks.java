/*
 * Adapts an OculusXplatMqttClient to the MsysMqttClientCallbacks interface, relaying its events to
 * the RtChannelCallbacks from MqttNetworkSessionPlugin. onConnected registers one observer, at
 * most once per instance, and then starts the client. The observer forwards connection events, and
 * payloads on allowed topics, to the callbacks. publish clamps the QoS and, when the client is not
 * started, reports failure under a negative id taken from a lock-guarded counter.
 * getConnectionState reports the native state as 0, 1 or 2.
 */
package com.lorletix.messengervr.fbshared.xplatmsysbootstrap;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mqtt.service.MqttPublishListener;
import com.facebook.mqtt.service.XplatMqttClient;
import com.facebook.mqtt.service.common.MqttObserver;
import com.facebook.msys.mcd.MqttNetworkSessionPlugin;
import com.facebook.msys.mci.network.common.RtChannelCallbacks;
import com.facebook.rti.mqtt.protocol.errors.MqttError;
import com.facebook.rti.mqtt.protocol.errors.RtErrorCode;
import com.lorletix.messengervr.fb.utils.LogUtil;
import com.lorletix.messengervr.fbshared.interfaces.MsysMqttClientCallbacks;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysXplatMqttClientCallbacks implements MsysMqttClientCallbacks {
  private final OculusXplatMqttClient client;
  final RtChannelCallbacks callbacks;

  @GuardedBy("this")
  private int failureMessageId = -1;

  /**
   * Keeps repeated onConnected calls from registering duplicate observers on the native client.
   */
  private boolean observersAdded = false;

  public MsysXplatMqttClientCallbacks(OculusXplatMqttClient client) {
    this.callbacks = MqttNetworkSessionPlugin.a();
    this.client = client;
  }

  @Override
  public final void onConnected() {
    if (!observersAdded) {
    observersAdded = true;
    client.nativeClient.addObservers(List.of(new MqttObserver() {
      @Override
      public void a(MqttObserver.StartConnectionReason reason) {
        callbacks.b();
      }
      @Override
      public void a(List<String> topics) {}
      @Override
      public void a() {
        callbacks.c();
      }
      @Override
      public void b() {
        LogUtil.logError("XPLAT_MQTT", "onMqttDisconnected");
        callbacks.d();
      }
      @Override
      public void a(String topic, boolean status) {}
      // Payloads are dropped unless their topic is in VrMqttConfig.allowedTopics, which holds only
      // "/ls_resp".
      @Override
      public void a(String topic, byte[] payload) {
        int dataLength = payload.length;

        if (VrMqttConfig.allowedTopics.contains(topic)) {
          callbacks.a(topic, payload);
        }
      }
      @Override
      public void a(int messageId) {

      }
    }));
    }

    // start returns false when the client is already started or not configured, so calling
    // onConnected again is harmless.
    client.start();
  }

  @Override
  public final void onDisconnected() {
    client.stop();
  }

  @Override
  public final int getConnectionState() {
    XplatMqttClient.MqttConnectionState state = client.nativeClient.getConnectionState();
    switch (state) {
      default:
      case DISCONNECTED:
        return 0;
      case CONNECTING:
        return 1;
      // Both connected variants report 2, which keeps the 0/1/2 scheme used by the other client
      // wrapper.
      case CONNECTED_AND_ACK:
      case CONNECTED:
        return 2;
    }
  }

  @Override
  public final int publish(String topic, int qos, byte[] payload) {
    XplatMqttClient.QOSLevel qosLevel;
    // QoS 0 and 1 are parsed directly; any other value, e.g. 2 or -1, falls back to AT_MOST_ONCE.
    switch (qos) {
      case 0:
      case 1:
        qosLevel = XplatMqttClient.QOSLevel.parse(qos);
        break;
      default: {
        qosLevel = XplatMqttClient.QOSLevel.AT_MOST_ONCE;
        break;
      }
    }

    int packetId;
    // When the client is not started, nothing is published and the result goes through the failure
    // path below.
    if (client.nativeClient.isStarted()) {
      packetId = client.nativeClient.publish(topic, payload, qosLevel, new MqttPublishListener() {
        @Override
        public void onSuccess(int messageId) {
          callbacks.a(messageId);
        }

        @Override
        public void onFailure(int messageId, int errorCode) {
          RtErrorCode errCode = RtErrorCode.getErrorCode(errorCode);
          LogUtil.logError("XPLAT_MQTT", "publish ack failed: msgId = %d, error = %s", messageId, errCode.toString());
          callbacks.a(messageId, errCode.toString());
        }

        @Override
        public void onTimeout(int messageId, boolean isSent) {
          LogUtil.logError("XPLAT_MQTT", "publish ack timeout:  msgId = %d, connected = %b", messageId, isSent);
          callbacks.b(messageId);
        }
      });
    } else {
      packetId = -1;
    }
    // Each failure takes the next lower negative id, starting at -2, and reports it as
    // FAILED_SOCKET_ERROR before returning it.
    if (packetId == -1) {
      int messageId;
      synchronized (this) {
        messageId = failureMessageId - 1;
        failureMessageId = messageId;
      }
      callbacks.a(messageId, MqttError.FAILED_SOCKET_ERROR.name());

      LogUtil.logError("XPLAT_MQTT", "onPublish returned messageId, %d, for failure", messageId);

      return messageId;
    } else {

      return packetId;
    }
  }

  @Override
  public final void cancelPublish(int packetId) {
    // Cancelling is skipped when the client is not started.
    if (client.nativeClient.isStarted()) {
      client.nativeClient.cancelPublish(packetId);
    }
  }
}
