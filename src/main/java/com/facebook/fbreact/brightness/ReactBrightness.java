package com.facebook.fbreact.brightness;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/** Reads and sets the brightness of the current activity's window, from 0 to 1. */
@ReactModule(name = ReactBrightness.NAME)
public class ReactBrightness extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "Brightness";
  private static final float MAX_SYSTEM_BRIGHTNESS = 255f;

  public ReactBrightness(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** The window's brightness; where the window follows the system, the system's setting. */
  @ReactMethod
  public void getBrightness(final Promise promise) {
    final Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject("E_NO_ACTIVITY", "No current activity");
      return;
    }
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            float brightness = activity.getWindow().getAttributes().screenBrightness;
            if (brightness < 0) {
              brightness =
                  Settings.System.getInt(
                          activity.getContentResolver(),
                          Settings.System.SCREEN_BRIGHTNESS,
                          (int) MAX_SYSTEM_BRIGHTNESS)
                      / MAX_SYSTEM_BRIGHTNESS;
            }
            promise.resolve((double) brightness);
          }
        });
  }

  @ReactMethod
  public void setBrightness(final double brightness) {
    final Activity activity = getCurrentActivity();
    if (activity == null) {
      return;
    }
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = (float) Math.max(0, Math.min(1, brightness));
            activity.getWindow().setAttributes(params);
          }
        });
  }
}
