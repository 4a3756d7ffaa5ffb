/*
 * Declares the GauntletTesting React Native module: a subclass supplies constants through
 * buildConstants and implements the listener, marker and exit methods. getConstants is final and
 * validates the built map only in debug or internal builds. It requires launchArgs,
 * markerUpdateEvent and markersKey and also allows isTesting. getEventMarkers answers through a
 * Promise; the other four methods return nothing.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeGauntletTestingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeGauntletTestingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @DoNotStrip
  public @Nullable final Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();
    if (!ReactBuildConfig.DEBUG && !ReactBuildConfig.IS_INTERNAL_BUILD) {
      return constants;
    }
    final Set<String> expected = new HashSet<>(Arrays.asList("launchArgs", "markerUpdateEvent", "markersKey"));
    // isTesting may be present or absent. For example, {launchArgs, markerUpdateEvent, markersKey}
    // passes and adding isTesting still passes, but adding debugFlag throws because it is in
    // neither set.
    final Set<String> optional = new HashSet<>(Arrays.asList("isTesting"));
    final Set<String> actual = new HashSet<>(constants.keySet());
    actual.removeAll(expected);
    actual.removeAll(optional);
    if (!actual.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", actual));
    }
    // handle only the case of missing constants and not optional constants
    expected.removeAll(constants.keySet());
    // Only required keys are checked here, so a missing isTesting is fine, while a map lacking
    // markersKey throws naming [markersKey].
    if (!expected.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", expected));
    }
    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @Override
  public @Nonnull String getName() {
    return "GauntletTesting";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  @ReactMethod
  @DoNotStrip
  public abstract void exitAppWithAssertion(String errorMessage);

  @ReactMethod
  @DoNotStrip
  public abstract void getEventMarkers(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void markEvent(String eventName, String tag);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);
}
