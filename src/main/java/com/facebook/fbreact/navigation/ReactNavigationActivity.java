package com.facebook.fbreact.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.catalyst.shell.FbReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import javax.annotation.Nullable;

/**
 * Activity that hosts a React component through its activity delegate, which mounts the
 * component on create and follows the activity lifecycle.
 */
public abstract class ReactNavigationActivity extends AppCompatActivity
    implements DefaultHardwareBackBtnHandler {
  private @Nullable FbReactActivityDelegate reactActivityDelegate;

  protected FbReactActivityDelegate createReactActivityDelegate() {
    return new ReactNavigationActivityDelegate(this, getMainComponentName());
  }

  public final FbReactActivityDelegate getReactActivityDelegate() {
    if (reactActivityDelegate == null) {
      reactActivityDelegate = createReactActivityDelegate();
    }
    return reactActivityDelegate;
  }

  protected @Nullable String getMainComponentName() {
    return null;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getReactActivityDelegate().onCreate(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getReactActivityDelegate().onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    getReactActivityDelegate().onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getReactActivityDelegate().onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    if (!getReactActivityDelegate().selectTabForIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public void onBackPressed() {
    if (!getReactActivityDelegate().onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }

  protected final ReactNativeHost getReactNativeHost() {
    return getReactActivityDelegate().getReactNativeHost();
  }

  public final ReactInstanceManager getReactInstanceManager() {
    return getReactActivityDelegate().getReactInstanceManager();
  }
}
