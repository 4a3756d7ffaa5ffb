package com.facebook.catalyst.shell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.runtime.ReactHostImpl;

import javax.annotation.Nullable;

/**
 * Mounts an activity's main component on the application's React host and forwards the activity
 * lifecycle to it.
 */
public class FbReactActivityDelegate {
  protected final Activity activity;
  private final @Nullable String mainComponentName;
  private @Nullable ReactRootView reactRootView;
  private @Nullable ReactHostImpl reactHost;

  public FbReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public Bundle getLaunchOptions() {
    return new Bundle();
  }

  protected ReactRootView createRootView(@Nullable Bundle launchOptions) {
    return new ReactRootView(activity);
  }

  public ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) activity.getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  public synchronized ReactHostImpl getReactHost() {
    if (reactHost == null) {
      reactHost = new ReactHostImpl(getReactInstanceManager());
    }
    return reactHost;
  }

  public @Nullable String getMainComponentName() {
    return mainComponentName;
  }

  protected Context getContext() {
    return activity;
  }

  public Activity getPlainActivity() {
    return activity;
  }

  public Activity getActivity() {
    return activity;
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (mainComponentName != null) {
      loadApp(mainComponentName);
    }
  }

  public void loadApp(String appKey) {
    if (reactRootView != null) {
      throw new IllegalStateException("Cannot loadApp while app is already running.");
    }
    Bundle launchOptions = getLaunchOptions();
    reactRootView = createRootView(launchOptions);
    reactRootView.startReactApplication(getReactInstanceManager(), appKey, launchOptions);
    showRootView(reactRootView);
  }

  /** Puts the mounted root view on screen: by default it is the activity's whole content. */
  protected void showRootView(ReactRootView rootView) {
    activity.setContentView(rootView);
  }

  /** Whether the intent selected a tab; without tabs nothing is selected. */
  public boolean selectTabForIntent(Intent intent) {
    return false;
  }

  public void onResume() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostResume(
          activity, activity instanceof DefaultHardwareBackBtnHandler ? (DefaultHardwareBackBtnHandler) activity : null);
    }
  }

  public void onPause() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostPause(activity);
    }
  }

  public void onDestroy() {
    if (reactRootView != null) {
      reactRootView.unmountReactApplication();
      reactRootView = null;
    }
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostDestroy(activity);
    }
  }

  public boolean onBackPressed() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onBackPressed();
      return true;
    }
    return false;
  }
}
