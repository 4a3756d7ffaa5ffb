/*
 * Declares the bridge contract for the JavaScript module "OCCastingPhone". Its abstract methods
 * cover three ways of opening a connection, plus disconnecting, muting and reading state; those
 * that take a Promise answer through it. The constant map must hold exactly the five STATE_ names:
 * getConstants() takes it from buildConstants() and, in debug or internal builds only, throws if a
 * key is undeclared or missing. The last five methods have empty bodies, so a subclass may leave
 * them out; as written they return without resolving or rejecting any promise they receive.
 */
package com.lorletix.twilight.specs;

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

public abstract class NativeOCCastingPhoneSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCCastingPhoneSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "OCCastingPhone";
  }

  @DoNotStrip
  @Override
  public final @Nullable Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();

    // The checks run only in debug or internal builds; release builds return the subclass map
    // unchecked.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      String[] string_keys =
          new String[] {
            "STATE_CONNECTED",
            "STATE_CONNECTING_CREATING_ANSWER",
            "STATE_CONNECTING_WAITING_FOR_ICE_GATHERING",
            "STATE_CONNECTING_WAITING_FOR_OFFER",
            "STATE_DISCONNECTED"
          };
      Set<String> some_string_keys_set = new HashSet<>(Arrays.asList(string_keys));

      // No numeric constants are declared, so removing this empty set from the keys changes
      // nothing.
      String[] double_keys = new String[] {};
      HashSet<String> double_keys_set = new HashSet<>(Arrays.asList(double_keys));

      Set<String> clonedKeySet = new HashSet<>(constants.keySet());
      clonedKeySet.removeAll(some_string_keys_set);

      clonedKeySet.removeAll(double_keys_set);

      if (!clonedKeySet.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module Flow doesn't declare constants: %s", clonedKeySet));
      }

      // This aliases the declared set instead of copying it, and the set is local to this call.
      // For example, a map missing STATE_DISCONNECTED leaves that one name here and throws.
      Set<String> clonedReturnTypeKeys = some_string_keys_set;
      clonedReturnTypeKeys.removeAll(constants.keySet());
      if (!clonedReturnTypeKeys.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module doesn't fill in constants: %s", clonedReturnTypeKeys));
      }
    }

    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  @ReactMethod
  @DoNotStrip
  public abstract void connectWithClientSyncSignaling(
      String clientId, @Nullable ReadableArray iceServers, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void connectWithSdpOffer(
      String clientId,
      String sdpOffer,
      @Nullable ReadableArray iceServers,
      String connectionMode,
      Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void connectWithDataChannel(
      String clientId,
      String dataChannelName,
      @Nullable ReadableArray iceServers,
      Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void disconnect(Promise promise);

  /**
   * With no Promise, JavaScript gets no result or error back from muting; the same holds for
   * unmuteAudio.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void muteAudio();

  @ReactMethod
  @DoNotStrip
  public abstract void unmuteAudio();

  @ReactMethod
  @DoNotStrip
  public abstract void getState(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getStopMessage(Promise promise);

  /**
   * Unlike the abstract methods above, this method and the four below are concrete and empty, so
   * subclasses override only the ones they use.
   */
  @ReactMethod
  @DoNotStrip
  public void openPermissionSettings() {}

  @ReactMethod
  @DoNotStrip
  public void localNetworkPermissionTest(Promise promise) {}

  @ReactMethod
  @DoNotStrip
  public void getDidLocalNetworkPermissionShow(Promise promise) {}

  @ReactMethod
  @DoNotStrip
  public void setImmersiveMode(boolean enable) {}

  @ReactMethod
  @DoNotStrip
  public void sendTwilightDataToDataChannel(String data) {}
}
