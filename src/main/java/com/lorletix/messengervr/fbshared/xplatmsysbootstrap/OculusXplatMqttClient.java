/*
 * Holds the settings for the native cross-platform MQTT client and starts and stops it. configure
 * must run before start, because start returns false while the app context or the connection
 * config is still null. start also returns false if the native client is already running;
 * otherwise it passes the stored config and two listeners to the native start and returns that
 * result. Connection errors and dropped messages are only logged. Subscription responses and data
 * are ignored here, since delivery to the app goes through observers that other code adds.
 */
package com.lorletix.messengervr.fbshared.xplatmsysbootstrap;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mqtt.service.ConnectionConfig;
import com.facebook.mqtt.service.MqttSubscribeListener;
import com.facebook.mqtt.service.PersonalizationConfig;
import com.facebook.mqtt.service.XplatMqttClient;
import com.facebook.mqtt.service.XplatNativeClientWrapper;
import com.lorletix.messengervr.fb.utils.LogUtil;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class OculusXplatMqttClient {
  public XplatNativeClientWrapper nativeClient = new XplatNativeClientWrapper();

  @Nullable
  public Application appContext;

  @Nullable
  public ConnectionConfig connectionConfig;

  @Nullable
  public PersonalizationConfig personalizationConfig;

  public static final AtomicBoolean started = new AtomicBoolean(false);

  public OculusXplatMqttClient() {
  }

  /** Sets what start needs: the app, and the connection of this user and device to the topics. */
  public final void configure(
      Application context,
      String userId,
      String sessionSecret,
      String deviceId,
      String userAgent,
      Set<String> topics,
      ExecutorService executorService) {
    appContext = context;
    // Replaces any earlier config, so a later start uses the newest settings.
    connectionConfig =
        new ConnectionConfig(userId, sessionSecret, deviceId, userAgent, topics, executorService);
  }

  public final boolean start() {
    if (connectionConfig == null) {
      LogUtil.logError("XPLAT_MQTT", "Failed to start MQTT client, null connection config");
      return false;
    }

    if (appContext == null) {
      LogUtil.logError("XPLAT_MQTT", "Failed to start MQTT client, null app context");
      return false;
    }


    // Avoids a second native start; the caller sees false just as for missing configuration.
    if (nativeClient.isStarted()) {
      return false;
    }

    // Copies the field into a local so the value checked for null above is the one passed to the
    // native start.
    ConnectionConfig config = connectionConfig;

    return nativeClient.start(
        appContext,
         config,
        new XplatMqttClient.ConnectionStateCallback() {
          @Override
          public boolean a(XplatMqttClient.MqttConnectionState state) {
            // No state is acted on here, and the method returns false for every state.
            switch (state) {
              case CONNECTING:
              case CONNECTED:
              case CONNECTED_AND_ACK:
              case DISCONNECTED:
                break;
            }

            return false;
          }

          @Override
          public void a(
              XplatMqttClient.ErrorCodes errorCode, ConnectionConfig config) {
            LogUtil.logError("XPLAT_MQTT", "MQTT Connection Error: %s", errorCode.name());
          }

          @Override
          public void a(String topic, byte[] data, long pktId) {
            LogUtil.logError("XPLAT_MQTT", "MQTT Message Dropped for topic: %s", topic);
          }
        },
        new MqttSubscribeListener() {
          @Override
          public void onSubscriptionResponse(
              String displayTopic, boolean success, int errorCode) {}

          @Override
          public void onData(String topic, byte[] data, long pktId) {}
        });
  }

  public final void stop() {
    // Returns early when the client is not running, so stop can be called repeatedly.
    if (!nativeClient.isStarted()) {
      return;
    }
    nativeClient.stop();
  }
}
