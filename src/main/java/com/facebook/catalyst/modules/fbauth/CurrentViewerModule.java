package com.facebook.catalyst.modules.fbauth;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The logged-in viewer as JS sees it: its id at start, and logout, which tells the native side first. */
@ReactModule(name = CurrentViewerModule.NAME)
public class CurrentViewerModule extends ReactContextBaseJavaModule {
  public static final String NAME = "CurrentViewer";

  /** Runs on the UI thread when JS logs out, while the credentials are still stored. */
  public interface OnLogoutListener {
    void onLogout();
  }

  @Nullable private OnLogoutListener onLogoutListener;

  public CurrentViewerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Sets the one listener told of logout. */
  public void setOnLogoutListener(OnLogoutListener listener) {
    onLogoutListener = listener;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("userId", FBLoginAuthHelper.getUserId(getReactApplicationContext()));
    return constants;
  }

  @ReactMethod
  public void setCredentials(String userId, String accessToken) {
    FBLoginAuthHelper.setCredentials(getReactApplicationContext(), userId, accessToken);
  }

  @ReactMethod
  public void logout() {
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            if (onLogoutListener != null) {
              onLogoutListener.onLogout();
            }
            FBLoginAuthHelper.clearCredentials(getReactApplicationContext());
          }
        });
  }
}
