/*
 * Declares the MetaAccountProfileManagerModule React Native module, whose abstract methods cover a
 * Meta user id and access token, generic auth entries looked up by service, and profiles looked up
 * by user id. Getters return their value directly and are often nullable, while the mutating
 * methods report through a Promise and _setEventListener takes a Callback. getConstants is final:
 * in debug or internal builds it requires exactly the version key, and otherwise it returns the
 * map unchecked. Several methods declare JSONException, which implementations may throw.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public abstract class NativeMetaAccountProfileManagerModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeMetaAccountProfileManagerModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @DoNotStrip
  public @Nullable final Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();
    if (!ReactBuildConfig.DEBUG && !ReactBuildConfig.IS_INTERNAL_BUILD) {
      return constants;
    }
    // version is the only key allowed and it is required, since optional is empty. {version}
    // passes, {} throws for the missing key, and {version, build} throws for the extra one.
    final Set<String> expected = new HashSet<>(Arrays.asList("version"));
    final Set<String> optional = new HashSet<>();
    final Set<String> actual = new HashSet<>(constants.keySet());
    actual.removeAll(expected);
    actual.removeAll(optional);
    if (!actual.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", actual));
    }
    // handle only the case of missing constants and not optional constants
    expected.removeAll(constants.keySet());
    if (!expected.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", expected));
    }
    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @Override
  public @Nonnull String getName() {
    return "MetaAccountProfileManagerModule";
  }

  /**
   * Returns its result directly and may return null; the Promise-based setter further down accepts
   * null for both the id and the token.
   */
  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable String getMetaAccessToken();

  @ReactMethod
  @DoNotStrip
  public abstract void _setEventListener(Callback callback);

  /**
   * JSONException is declared, so an implementation may throw it instead of rejecting the promise.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addGenericAuth(String genericAuthId, String metaUserId, String metaAccessToken, Promise promise) throws JSONException;

  /**
   * Returns a WritableMap for the given service, or null, and may throw JSONException.
   */
  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable WritableMap getGenericAuth(String service) throws JSONException;

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable String getMetaUserId();

  /**
   * Both the id and the token may be null, and startNative is passed to the implementation as a
   * plain flag; the outcome comes back through the Promise.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setMetaUserIdAndAccessToken(@Nullable String metaUserId, @Nullable String metaAccessToken, boolean startNative, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void removeGenericAuth(String service, Promise promise) throws JSONException;

  @ReactMethod
  @DoNotStrip
  public abstract void addProfile(String userId, String userAccessToken, Promise promise) throws JSONException;

  @ReactMethod
  @DoNotStrip
  public abstract void clear(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void clearGenericAuths(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void clearProfiles(Promise promise);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable String getProfileAccessToken(String userId) throws JSONException;

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable String getProfileActiveAccessToken() throws JSONException;

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract @Nullable String getProfileActiveUserId();

  @ReactMethod
  @DoNotStrip
  public abstract void removeProfile(String userId, Promise promise) throws JSONException;

  /**
   * Unlike addProfile and removeProfile, userId is nullable here, so an implementation must accept
   * null.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setProfileActiveUserId(@Nullable String userId, Promise promise) throws JSONException;
}
