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
  protected final Activity a;
  private final @Nullable String mainComponentName;
  private @Nullable ReactRootView reactRootView;
  private @Nullable ReactHostImpl reactHost;

  public FbReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    this.a = activity;
    this.mainComponentName = mainComponentName;
  }

  public Bundle getLaunchOptions() {
    return new Bundle();
  }

  protected ReactRootView createRootView(@Nullable Bundle launchOptions) {
    return new ReactRootView(a);
  }

  public ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) a.getApplication()).getReactNativeHost();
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
    return a;
  }

  public Activity getPlainActivity() {
    return a;
  }

  public Activity getActivity() {
    return a;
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
    a.setContentView(rootView);
  }

  /** Whether the intent selected a tab; without tabs nothing is selected. */
  public boolean selectTabForIntent(Intent intent) {
    return false;
  }

  public void onResume() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostResume(
          a, a instanceof DefaultHardwareBackBtnHandler ? (DefaultHardwareBackBtnHandler) a : null);
    }
  }

  public void onPause() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostPause(a);
    }
  }

  public void onDestroy() {
    if (reactRootView != null) {
      reactRootView.unmountReactApplication();
      reactRootView = null;
    }
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onHostDestroy(a);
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
