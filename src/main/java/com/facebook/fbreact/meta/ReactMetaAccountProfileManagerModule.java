package com.facebook.fbreact.meta;

import com.facebook.fbreact.specs.NativeMetaAccountProfileManagerModuleSpec;
import com.facebook.inject.ApplicationScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.ultralight.UL;
import com.meta.tokenstorage.MetaSecureTokenStore;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS's side of the Meta account store: the Meta user and token, the profiles under it (each with
 * its own token, one of them active) and generic auths by service, all kept in MetaSecureTokenStore.
 */
@ReactModule(name = "MetaAccountProfileManagerModule")
public class ReactMetaAccountProfileManagerModule extends NativeMetaAccountProfileManagerModuleSpec {
  static final int VERSION = 1;

  @Nullable private Callback eventListener;

  public ReactMetaAccountProfileManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private static MetaSecureTokenStore getStore() {
    return (MetaSecureTokenStore) ApplicationScope.getInstance(UL.id.AG);
  }

  private static FbSharedPreferences.Editor edit() {
    return getStore().getFbSharedPreferences().edit();
  }

  @Override
  protected Map<String, Object> buildConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("version", VERSION);
    return constants;
  }

  @Override
  @Nullable
  public String getMetaAccessToken() {
    return getStore().getAccessToken();
  }

  @Override
  @Nullable
  public String getMetaUserId() {
    return getStore().getUserId();
  }

  /** The listener hears of the next change of the Meta user, once. */
  @Override
  public void _setEventListener(Callback callback) {
    eventListener = callback;
  }

  private void notifyMetaUserChanged(@Nullable String metaUserId) {
    Callback listener = eventListener;
    eventListener = null;
    if (listener != null) {
      WritableMap event = Arguments.createMap();
      event.putString("type", "metaUserChanged");
      event.putString("metaUserId", metaUserId);
      listener.invoke(event);
    }
  }

  @Override
  public void setMetaUserIdAndAccessToken(
      @Nullable String metaUserId, @Nullable String metaAccessToken, boolean startNative, Promise promise) {
    edit()
        .putString(MetaSecureTokenStore.USER_ID_KEY, metaUserId)
        .putString(MetaSecureTokenStore.ACCESS_TOKEN_KEY, metaAccessToken)
        .commitImmediately();
    if (startNative) {
      notifyMetaUserChanged(metaUserId);
    }
    promise.resolve(null);
  }

  @Override
  public void addGenericAuth(String genericAuthId, String metaUserId, String metaAccessToken, Promise promise)
      throws JSONException {
    MetaSecureTokenStore store = getStore();
    JSONObject auths = store.readJsonMap(MetaSecureTokenStore.PROFILE_GENERIC_AUTH_MAP_KEY);
    auths.put(genericAuthId, new JSONObject().put("id", metaUserId).put("token", metaAccessToken));
    store.saveGenericAuthMap(auths);
    promise.resolve(null);
  }

  @Override
  @Nullable
  public WritableMap getGenericAuth(String service) throws JSONException {
    JSONObject auth = getStore().readJsonMap(MetaSecureTokenStore.PROFILE_GENERIC_AUTH_MAP_KEY).optJSONObject(service);
    if (auth == null) {
      return null;
    }
    WritableMap map = Arguments.createMap();
    map.putString("metaUserId", auth.optString("id"));
    map.putString("metaAccessToken", auth.optString("token"));
    return map;
  }

  @Override
  public void removeGenericAuth(String service, Promise promise) throws JSONException {
    MetaSecureTokenStore store = getStore();
    JSONObject auths = store.readJsonMap(MetaSecureTokenStore.PROFILE_GENERIC_AUTH_MAP_KEY);
    auths.remove(service);
    store.saveGenericAuthMap(auths);
    promise.resolve(null);
  }

  @Override
  public void clearGenericAuths(Promise promise) {
    getStore().saveGenericAuthMap(new JSONObject());
    promise.resolve(null);
  }

  @Override
  public void addProfile(String userId, String userAccessToken, Promise promise) throws JSONException {
    MetaSecureTokenStore store = getStore();
    JSONObject profiles = store.readJsonMap(MetaSecureTokenStore.PROFILE_TOKEN_MAP_KEY);
    profiles.put(userId, new JSONObject().put("token", userAccessToken));
    store.saveProfileTokenMap(profiles);
    promise.resolve(null);
  }

  @Override
  public void removeProfile(String userId, Promise promise) throws JSONException {
    MetaSecureTokenStore store = getStore();
    JSONObject profiles = store.readJsonMap(MetaSecureTokenStore.PROFILE_TOKEN_MAP_KEY);
    profiles.remove(userId);
    store.saveProfileTokenMap(profiles);
    if (userId.equals(store.getActiveProfileId())) {
      edit().remove(MetaSecureTokenStore.PROFILE_ACTIVE_ID_KEY).commitImmediately();
    }
    promise.resolve(null);
  }

  @Override
  public void clearProfiles(Promise promise) {
    getStore().saveProfileTokenMap(new JSONObject());
    edit().remove(MetaSecureTokenStore.PROFILE_ACTIVE_ID_KEY).commitImmediately();
    promise.resolve(null);
  }

  @Override
  @Nullable
  public String getProfileAccessToken(String userId) throws JSONException {
    return getStore().getProfileToken(userId);
  }

  @Override
  @Nullable
  public String getProfileActiveAccessToken() throws JSONException {
    return getStore().getActiveProfileToken();
  }

  @Override
  @Nullable
  public String getProfileActiveUserId() {
    return getStore().getActiveProfileId();
  }

  /** Only a stored profile may become the active one; null makes none active. */
  @Override
  public void setProfileActiveUserId(@Nullable String userId, Promise promise) throws JSONException {
    if (userId == null) {
      edit().remove(MetaSecureTokenStore.PROFILE_ACTIVE_ID_KEY).commitImmediately();
      promise.resolve(null);
      return;
    }
    if (!getStore().readJsonMap(MetaSecureTokenStore.PROFILE_TOKEN_MAP_KEY).has(userId)) {
      promise.reject("E_NO_PROFILE", "No profile " + userId);
      return;
    }
    edit().putString(MetaSecureTokenStore.PROFILE_ACTIVE_ID_KEY, userId).commitImmediately();
    promise.resolve(null);
  }

  /** Forgets the Meta user, its profiles and its generic auths. */
  @Override
  public void clear(Promise promise) {
    MetaSecureTokenStore store = getStore();
    store.saveProfileTokenMap(new JSONObject());
    store.saveGenericAuthMap(new JSONObject());
    edit()
        .remove(MetaSecureTokenStore.PROFILE_ACTIVE_ID_KEY)
        .remove(MetaSecureTokenStore.USER_ID_KEY)
        .remove(MetaSecureTokenStore.ACCESS_TOKEN_KEY)
        .commitImmediately();
    notifyMetaUserChanged(null);
    promise.resolve(null);
  }
}
