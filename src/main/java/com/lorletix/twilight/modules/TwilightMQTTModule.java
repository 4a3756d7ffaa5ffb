/*
 * Exposes MQTT to React Native as the "MQTTModule" module. The constructor builds a client for a
 * fixed host and passes it init params built from the userID and displayName. JS calls subscribe
 * and unsubscribe, which keep the client's topics and the subscriptions map in step. Incoming
 * publishes reach a(MqttPublishMessage), which uses that same map to filter and name the events it
 * emits. The onHost* methods forward host lifecycle changes to the client.
 */
package com.lorletix.twilight.modules;

import com.facebook.R;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.specs.NativeMQTTModuleSpec;
import com.facebook.mqtt.client.MqttClient;
import com.facebook.mqtt.client.MqttClientConfigBase;
import com.facebook.mqtt.client.MqttClientFactory;
import com.facebook.mqtt.client.MqttClientInitParams;
import com.facebook.mqtt.client.MqttPublishArrivedListener;
import com.facebook.mqtt.client.MqttPublishMessage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.rti.common.guavalite.base.Preconditions;
import com.facebook.rti.mqtt.credentials.MqttAuthenticationKeySecretPair;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A ReactNative Twilight MQTT Module that handles:
 * Persistent MQTT Connection(s) tied to the Oculus Android App
 * Subscription to topics
 * Sending messages to React Native MQTT subscriptions
 */
@ReactModule(name = "MQTTModule")
public class TwilightMQTTModule extends NativeMQTTModuleSpec implements MqttPublishArrivedListener, LifecycleEventListener {
    private static final String TAG = "TwilightMQTTModule";
    private MqttClient mqttClient;
    /**
     * Maps each subscribed topic to the JS event name used when emitting its messages. A key's
     * presence decides both whether subscribe must contact the client and whether an incoming
     * message is forwarded.
     */
    private Map<String, String> subscriptions;

    public TwilightMQTTModule(ReactApplicationContext reactApplicationContext,
                              @Nullable String userID,
                              @Nullable String displayName) {
        super(reactApplicationContext);
        // Null identifiers become empty strings, so the key/secret pair below is always built from
        // non-null values.
        userID = userID != null ? userID : "";
        displayName = displayName != null ? displayName : "";
        subscriptions = new HashMap<>();

        // build the MQTT connection
        MqttClientConfigBase mqttClientConfig = new MqttClientConfigBase();
        String hostname = "edge-mqtt.facebook.com";
        // With the host above this yields {"host_name_v6":"edge-mqtt.facebook.com"}.
        String configString = "{\"host_name_v6\":\"" + hostname + "\"}";
        Preconditions.a(configString);
        mqttClientConfig.a = configString;
        MqttClientFactory mqttClientFactory = new MqttClientFactory();
        mqttClient = mqttClientFactory.a(mqttClientConfig);
        MqttAuthenticationKeySecretPair authenticationKeySecretPair = MqttAuthenticationKeySecretPair.a(
                userID,
                displayName);
        MqttClientInitParams.Builder paramsBuilder = MqttClientInitParams.a();
        paramsBuilder.a = reactApplicationContext;
        paramsBuilder.d = reactApplicationContext.getResources().getString(R.string.oc_app_id);
        paramsBuilder.c = authenticationKeySecretPair;
        paramsBuilder.g = "oculus_auth";
        paramsBuilder.h = this;
        paramsBuilder.f = reactApplicationContext.getResources().getString(R.string.fb_mobile_app_name);
        // One-shot builder guard: the flag is set before the params object is built, so a second
        // build attempt on the same builder throws.
        if (paramsBuilder.b) {
            throw new RuntimeException("You've already built this object");
        }
        paramsBuilder.b = true;
        MqttClientInitParams clientInitParams = new MqttClientInitParams(paramsBuilder.a, paramsBuilder.c,
                paramsBuilder.d, paramsBuilder.e, paramsBuilder.f, paramsBuilder.g, paramsBuilder.h,
                paramsBuilder.i, paramsBuilder.k, paramsBuilder.j, paramsBuilder.l, (byte) 0);
        mqttClient.a(clientInitParams);

        reactApplicationContext.a(this);
    }

    @Override
    public String getName() {
        return "MQTTModule";
    }

    @Override
    public final void onHostResume() {
        mqttClient.a();
    }

    @Override
    public final void onHostPause() {
        mqttClient.b();
    }

    @Override
    public final void onHostDestroy() {
        mqttClient.c();
    }

    @Override
    @ReactMethod
    public void subscribe(String topic, String topicEvent) {
        // Only a topic not yet in the map is sent to the client. Re-subscribing just replaces its
        // event name. Example: subscribe("t","e1") then subscribe("t","e2") subscribes "t" on the
        // client once, and later messages on "t" are emitted as "e2".
        if (!subscriptions.containsKey(topic)) {
            ArrayList<String> pushList = new ArrayList<>();
            pushList.add(topic);
            mqttClient.a(pushList);
        }
        subscriptions.put(topic, topicEvent);
    }

    @Override
    @ReactMethod
    public void unsubscribe(String topic) {
        // The client unsubscribe is sent even for a topic that was never subscribed; the map
        // removal is then a no-op.
        ArrayList<String> pushList = new ArrayList<>();
        pushList.add(topic);
        mqttClient.b(pushList);
        subscriptions.remove(topic);
    }

    @Override
    public final void a(MqttPublishMessage mqttPublishMessage) {
        // A message whose a value is not a key in the map is dropped, so anything arriving after
        // unsubscribe is ignored here.
        if (!subscriptions.containsKey(mqttPublishMessage.a)) {
            return;
        }
        String message = mqttPublishMessage.b;
        try {
            Map result = FbObjectMapper.getInstance().readValue(message, new TypeReference<Map<String, Object>>() {});
            ReactApplicationContext reactApplicationContext = i();
            // When i() gives null the parsed message is discarded without logging.
            if (reactApplicationContext != null) {
                reactApplicationContext
                    .a(RCTNativeAppEventEmitter.class)
                    .emit(subscriptions.get(mqttPublishMessage.a), Arguments.a(result));
            }
        } catch (IOException e) {
            // Give up and log. This might not be a JSON object.
            BLog.e(TAG, "Failed to parse MQTT message as JSON", e);
        }
    }
}
