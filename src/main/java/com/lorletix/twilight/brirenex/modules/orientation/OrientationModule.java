package com.lorletix.twilight.brirenex.modules.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * "Orientation" for JS: reads the current screen orientation and locks or unlocks the current
 * activity's orientation. Without a current activity the lock calls do nothing.
 */
public class OrientationModule extends ReactContextBaseJavaModule {
  public OrientationModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "Orientation";
  }

  @ReactMethod
  public void getOrientation(Callback callback) {
    final int orientation = getReactApplicationContext().getResources().getConfiguration().orientation;
    callback.invoke(null, orientation == Configuration.ORIENTATION_LANDSCAPE ? "LANDSCAPE" : "PORTRAIT");
  }

  @ReactMethod
  public void lockToPortrait() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @ReactMethod
  public void lockToLandscape() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
  }

  @ReactMethod
  public void unlockAllOrientations() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  private void setRequestedOrientation(int requestedOrientation) {
    final Activity activity = getCurrentActivity();
    if (activity != null) {
      activity.setRequestedOrientation(requestedOrientation);
    }
  }
}
