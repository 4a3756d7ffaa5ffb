package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.mqtt.client.MqttPublishMessage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightMQTTModuleTest {
  private ReactApplicationContext context;
  private TwilightMQTTModule module;

  @Before
  public void setUp() {
    context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    module = new TwilightMQTTModule(context, null, null);
  }

  @Test
  public void messageOfSubscribedTopicIsEmittedUnderItsEventName() {
    module.subscribe("/presence", "presenceChanged");

    module.a(new MqttPublishMessage("/presence", "{\"user\":\"42\",\"online\":true}"));

    List<ReactContext.JSCall> calls = context.getJSCalls();
    assertEquals(1, calls.size());
    assertEquals("presenceChanged", calls.get(0).eventName());
    ReadableMap payload = (ReadableMap) calls.get(0).eventData();
    assertEquals("42", payload.getString("user"));
    assertTrue(payload.getBoolean("online"));
  }

  @Test
  public void resubscribingRenamesTheEventAndUnsubscribedOrBadMessagesAreDropped() {
    module.subscribe("/presence", "first");
    module.subscribe("/presence", "second");
    module.a(new MqttPublishMessage("/presence", "{\"n\":1}"));
    module.a(new MqttPublishMessage("/other", "{\"n\":2}"));
    module.a(new MqttPublishMessage("/presence", "not json"));
    module.unsubscribe("/presence");
    module.a(new MqttPublishMessage("/presence", "{\"n\":3}"));

    List<ReactContext.JSCall> calls = context.getJSCalls();
    assertEquals(1, calls.size());
    assertEquals("second", calls.get(0).eventName());
  }
}
