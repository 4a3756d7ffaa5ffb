/*
 * Wraps an MQTT client behind the MsysMqttClientCallbacks interface and relays its traffic to the
 * RtChannelCallbacks returned by MqttNetworkSessionPlugin. The constructor builds and initializes
 * the client in one pass. A config object supplies timeouts and keepalive chosen by the
 * custom_mqtt_timeouts flag, and the init params carry the credentials, the "/ls_resp" topic, and
 * listeners for messages and state changes. getConnectionState maps the client state to 0, 1 or 2,
 * and publish forwards each ack outcome to the same callbacks. A failed publish gets a negative id
 * from a counter guarded by the instance lock.
 */
package com.lorletix.messengervr.fbshared.msysbootstrap;

import android.annotation.TargetApi;
import android.app.Application;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mqtt.client.MqttChannelState;
import com.facebook.mqtt.client.MqttClient;
import com.facebook.mqtt.client.MqttClientConfig;
import com.facebook.mqtt.client.MqttClientFactory;
import com.facebook.mqtt.client.MqttClientInitParams;
import com.facebook.mqtt.client.Qos;
import com.facebook.mqtt.client.internal.BasicKeepaliveParams;
import com.facebook.msys.mcd.MqttNetworkSessionPlugin;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.network.common.RtChannelCallbacks;
import com.facebook.rti.common.analytics.AnalyticsLogger;
import com.facebook.rti.mqtt.common.ssl.interfaces.SSLSocketFactoryAdapter;
import com.facebook.rti.mqtt.credentials.MqttAuthenticationKeySecretPair;
import com.facebook.rti.mqtt.keepalive.KeepaliveParms;
import com.facebook.rti.mqtt.protocol.MqttPubAckCallback;
import com.facebook.rti.mqtt.protocol.errors.MqttError;
import com.facebook.ultralight.UL;
import com.lorletix.messengervr.fbshared.interfaces.MsysMqttClientCallbacks;

import java.util.Collections;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

@TargetApi(25)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysMqttClientCallbacksV2 implements MsysMqttClientCallbacks
{
    private final MqttClient mqttClient;
    final RtChannelCallbacks callbacks;
    /**
     * Starts at -1 so the first failed publish is numbered -2; it is only read and written inside
     * synchronized (this) in publish.
     */
    @GuardedBy("this")
    private int failureMessageId = -1;

    public MsysMqttClientCallbacksV2(
            Application app,
            String host,
            String deviceId,
            String key,
            String secret,
            String userId,
            String region,
            AnalyticsLogger analyticsLogger) {
        Execution.a();
        new MqttClientFactory();
        // The anonymous config is queried by the client, so its flag reads happen whenever the
        // client asks, not once at construction.
        this.mqttClient =  MqttClientFactory.a(new MqttClientConfig() {
            @Override
            public final String a() {
                MobileConfig mobileConfig = (MobileConfig) ApplicationScope.getInstance(UL.id.cE);
                final boolean enabled = mobileConfig.getBoolean(MC.oculus_vr_communication.custom_mqtt_timeouts);

                // With the flag on, the JSON string sets the connect timeout to 29 s, the response
                // and socket timeouts to 8 s and the foreground keepalive to 54 s; with it off,
                // the empty object "{}" is returned.
                return enabled ? "{" +
                  "\"mqtt_connect_timeout_sec\":\"29\"," +
                  "\"response_timeout_sec\":\"8\"," +
                  "\"socket_timeout_sec\":\"8\"," +
                  "\"foreground_keepalive_interval_sec\":\"54\"" +
                  "}" :
                "{}";
            }

            @Override
            public final KeepaliveParms e() {
                MobileConfig mobileConfig = (MobileConfig) ApplicationScope.getInstance(UL.id.cE);
                // Uses the same flag as a(), so the 54 s here matches
                // foreground_keepalive_interval_sec in the JSON; otherwise the keepalive is 60 s.
                if(mobileConfig.getBoolean(MC.oculus_vr_communication.custom_mqtt_timeouts))
                    return new BasicKeepaliveParams(54);
                else
                    return new BasicKeepaliveParams(60);
            }

            // Hands back the logger captured from the constructor argument.
            @Override public final AnalyticsLogger f() { return analyticsLogger; }

            @Override public final String b() { return "default"; }

            @Override public final String c() { return ""; }

            @Override @Nullable public final String d() { return null; }

            @Override @Nullable public final String g() { return null; }

            @Override @Nullable public final Map<String, String> h() { return null; }

            @Override @Nullable public final SSLSocketFactoryAdapter i() {
              return null;
            }
        });

        // The builder is filled field by field from the constructor arguments, and the key and
        // secret are combined into one pair object.
        MqttClientInitParams.Builder paramBuilder = MqttClientInitParams.a();
        paramBuilder.a = app;
        paramBuilder.c = host;
        paramBuilder.e = deviceId;
        paramBuilder.d = userId;
        MqttAuthenticationKeySecretPair pair = MqttAuthenticationKeySecretPair.a(key, secret);
        paramBuilder.b = pair;
        paramBuilder.f = region;
        // The only topic listed is "/ls_resp", the same topic the message listener below checks.
        paramBuilder.i = Collections.singletonList("/ls_resp");

        // callbacks is only assigned at the end of the constructor, hence the qualified access
        paramBuilder.g = message -> {
            String topic = message.a;
            int dataLength = message.b.length;
            if (message.a.equals("/ls_resp")) {
                MsysMqttClientCallbacksV2.this.callbacks.a("/ls_resp", message.b);
            }
        };

        // Sequence-id notifications are accepted and ignored.
        paramBuilder.j = (topic, sequenceId, isFullList) -> {
        };
        // CONNECTING, DISCONNECTED and CONNECTED each go to a different callbacks method; any
        // other state falls through the switch without a call.
        paramBuilder.h = newState -> {
            switch (newState.a) {
                case CONNECTING:
                    MsysMqttClientCallbacksV2.this.callbacks.b();
                    break;
                case DISCONNECTED:
                    MsysMqttClientCallbacksV2.this.callbacks.d();
                    break;
                case CONNECTED:
                    MsysMqttClientCallbacksV2.this.callbacks.c();
                    break;
            }
        };
        MqttClientInitParams params = paramBuilder.a();
        this.mqttClient.a(params);
        callbacks = MqttNetworkSessionPlugin.a();
    }

    @Override
    public final void onConnected() {
        this.mqttClient.a();
    }

    @Override
    public final void onDisconnected() {
       if (this.mqttClient != null) {
         this.mqttClient.c();
       }
    }

    @Override
    public final int getConnectionState() {
       // Returns 0 when no client is available, the same value as DISCONNECTED.
       MqttClient client = getClient();
        if (client == null) {
            return 0;
        }
        MqttChannelState.ConnectionState connectionState = client.d().a.a;
        switch (connectionState) {
            // The default label shares the DISCONNECTED branch, so any state not listed also
            // reports 0.
            default:
            case DISCONNECTED:
                return 0;
            case CONNECTING:
                return 1;
            case CONNECTED:
                return 2;
        }
    }

    @Override
    public final int publish(String topic, int qos, byte[] payload) {
        MqttClient client = getClient();
        int messageId = -1;
        if (client != null) {
            // Qos.fromInt turns the integer level into the client's enum, and the listener passes
            // each of its three ack outcomes on with the same message id.
            messageId = mqttClient.a(topic, payload, Qos.fromInt(qos), null, new MqttPubAckCallback() {
                @Override
                public final void a(int messageId) {
                    callbacks.a(messageId);
                }

                @Override
                public final void a(int messageId, final String reason) {
                    callbacks.a(messageId, reason);
                }

                @Override
                public final void b(int messageId) {
                    callbacks.b(messageId);
                }
            });
        }
        // A result of -1 means nothing was sent; e.g. after two earlier failures the counter is
        // -3, so this failure gets -4, and every failure id is negative and below -1.
        if (messageId == -1) {
            synchronized (this) {
                messageId = failureMessageId - 1;
                failureMessageId = messageId;
            }
            // The failure is reported through callbacks right away, using the same id that is
            // returned.
            callbacks.a(messageId, MqttError.FAILED_SOCKET_ERROR.name());
            return messageId;
        }
        return messageId;
    }

    @Nullable
    private synchronized MqttClient getClient() {
        return this.mqttClient;
    }

    /**
     * Does nothing, so cancelling a publish has no effect with this client.
     */
    @Override
    public final void cancelPublish(int messageId) { }

}
