package com.facebook.catalyst.shell;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import javax.annotation.Nullable;

/**
 * Login screen on the application's React host. It starts perf logging and the config sync, shows
 * its login component while no user is logged in, and opens the main activity with the launch
 * intent's action, data and extras once one is.
 */
public abstract class FbReactLoginActivity extends AppCompatActivity
    implements DefaultHardwareBackBtnHandler {
  private @Nullable FbReactActivityDelegate reactActivityDelegate;
  // SharedPreferences keeps change listeners only weakly, so the field holds this one.
  private @Nullable SharedPreferences.OnSharedPreferenceChangeListener authChangeListener;

  /** The main activity, opened once a user is logged in. */
  protected abstract Class<?> getMainActivityClass();

  /** The perf marker this screen starts, or null. */
  @Nullable
  protected abstract Integer getPerfMarkerId();

  /** Starts perf logging. */
  protected abstract void initPerfLogging();

  /** Brings the config up to date. */
  protected abstract void updateConfigs();

  /** The login component. */
  protected abstract String getLoginComponentName();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A subclass that finished before calling here (e.g. a launch blocked by a switch-off) gets
    // no login flow.
    if (isFinishing()) {
      return;
    }
    initPerfLogging();
    Integer marker = getPerfMarkerId();
    QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
    if (marker != null && qpl != null) {
      qpl.markerStart(marker);
    }
    updateConfigs();
    if (FBLoginAuthHelper.getCredentials(this) != null) {
      openMainActivity();
      return;
    }
    reactActivityDelegate = new FbReactActivityDelegate(this, getLoginComponentName());
    reactActivityDelegate.onCreate(savedInstanceState);
    authChangeListener =
        FBLoginAuthHelper.createPreferenceChangeListener(
            () -> {
              if (!isFinishing() && FBLoginAuthHelper.getCredentials(this) != null) {
                openMainActivity();
              }
            });
    FBLoginAuthHelper.getPreferences(this).registerOnSharedPreferenceChangeListener(authChangeListener);
  }

  private void openMainActivity() {
    Intent launchIntent = getIntent();
    Intent mainIntent = new Intent(this, getMainActivityClass());
    mainIntent.setAction(launchIntent.getAction());
    mainIntent.setDataAndType(launchIntent.getData(), launchIntent.getType());
    Bundle extras = launchIntent.getExtras();
    if (extras != null) {
      mainIntent.putExtras(extras);
    }
    startActivity(mainIntent);
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (reactActivityDelegate != null) {
      reactActivityDelegate.onResume();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (reactActivityDelegate != null) {
      reactActivityDelegate.onPause();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (authChangeListener != null) {
      FBLoginAuthHelper.getPreferences(this).unregisterOnSharedPreferenceChangeListener(authChangeListener);
    }
    if (reactActivityDelegate != null) {
      reactActivityDelegate.onDestroy();
    }
  }

  @Override
  public void onBackPressed() {
    if (reactActivityDelegate == null || !reactActivityDelegate.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
