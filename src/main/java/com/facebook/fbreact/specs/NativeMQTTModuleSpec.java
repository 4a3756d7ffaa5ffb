/*
 * Declares the MQTTModule React Native module with two abstract methods. subscribe takes a topic
 * and a listener id, unsubscribe takes only the topic, and neither returns a value, Promise or
 * Callback.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeMQTTModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeMQTTModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "MQTTModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void subscribe(String topic, String listenerId);

  @ReactMethod
  @DoNotStrip
  public abstract void unsubscribe(String topic);
}
