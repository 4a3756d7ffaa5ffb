/*
 * Declares the calling module contract and checks its constants before they are exposed. A
 * subclass builds the constants in createConstants. getConstants is final, so every subclass goes
 * through the check: it calls createConstants and, in debug or internal builds, verifies the keys
 * before JavaScript sees them. addListener and removeListeners are the event-subscription hooks
 * that JavaScript calls.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public abstract class NativeTwilightCallingModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightCallingModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  protected abstract Map<String, Object> createConstants();

  @Override
  @Nullable
  @DoNotStrip
  public final Map<String, Object> getConstants() {
    // Each call to getConstants calls the subclass again, because nothing is cached here.
    Map<String, Object> c = createConstants();
    // The key check runs only in debug or internal builds. Release builds return the map without
    // checking it.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      // mI holds the required keys and mO the optional ones, of which there are none. With
      // {version, foo}, mC ends as {foo} and the method throws.
      Set<String> mI = new HashSet<>(Arrays.asList("version"));
      Set<String> mO = new HashSet<>();
      Set<String> mC = new HashSet<>(c.keySet());
      mC.removeAll(mI);
      mC.removeAll(mO);
      if (!mC.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", mC));
      }
      // Whatever stays in the required set was never supplied. An empty map leaves {version} and
      // throws the second exception.
      mI.removeAll(c.keySet());
      if (!mI.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", mI));
      }
    }
    return c;
  }

  @ReactMethod
  @DoNotStrip
  public void addListener(String eventName) {

  }

  @ReactMethod
  @DoNotStrip
  public abstract void getAvailableAudioOutputs(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getCurrentAudioOutput(Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightCallingModule";
  }

  @ReactMethod
  @DoNotStrip
  public void removeListeners(double count) {

  }

  @ReactMethod
  @DoNotStrip
  public abstract void sendCallStateToHorizonCloud(String callState, ReadableArray data, Promise promise) throws JSONException;
}
