package com.facebook.catalyst.modules.devicemanager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

/** The device's make, model, OS level and memory, as constants for JS. */
@ReactModule(name = DeviceManagerModule.NAME)
public class DeviceManagerModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "DeviceManager";

  public DeviceManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("manufacturer", Build.MANUFACTURER);
    constants.put("model", Build.MODEL);
    constants.put("osVersion", Build.VERSION.RELEASE);
    constants.put("sdkVersion", Build.VERSION.SDK_INT);
    ActivityManager activityManager =
        (ActivityManager) getReactApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null) {
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      constants.put("totalMemory", (double) memoryInfo.totalMem);
      constants.put("isLowRamDevice", activityManager.isLowRamDevice());
    }
    return constants;
  }
}
