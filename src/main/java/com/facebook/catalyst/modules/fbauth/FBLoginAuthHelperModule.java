package com.facebook.catalyst.modules.fbauth;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/** Lets JS store, read and clear the logged-in account's credentials that the native side reads. */
@ReactModule(name = FBLoginAuthHelperModule.NAME)
public class FBLoginAuthHelperModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "FBLoginAuthHelper";

  public FBLoginAuthHelperModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void setCredentials(String userId, String accessToken) {
    FBLoginAuthHelper.setCredentials(getReactApplicationContext(), userId, accessToken);
  }

  /** Resolves {userId, accessToken}, or null when no account is logged in. */
  @ReactMethod
  public void getCredentials(Promise promise) {
    FBLoginAuthHelper.Credentials credentials =
        FBLoginAuthHelper.getCredentials(getReactApplicationContext());
    if (credentials == null) {
      promise.resolve(null);
      return;
    }
    WritableMap map = Arguments.createMap();
    map.putString("userId", credentials.userId);
    map.putString("accessToken", credentials.accessToken);
    promise.resolve(map);
  }

  @ReactMethod
  public void clearCredentials() {
    FBLoginAuthHelper.clearCredentials(getReactApplicationContext());
  }
}
