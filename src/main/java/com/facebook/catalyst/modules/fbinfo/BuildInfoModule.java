package com.facebook.catalyst.modules.fbinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

/** The installed app's version name, version code and package, as constants for JS. */
@ReactModule(name = BuildInfoModule.NAME)
public class BuildInfoModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "BuildInfo";

  public BuildInfoModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    String packageName = getReactApplicationContext().getPackageName();
    constants.put("appID", packageName);
    try {
      PackageInfo info =
          getReactApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
      constants.put("appVersion", info.versionName);
      constants.put("buildVersion", String.valueOf(info.getLongVersionCode()));
    } catch (PackageManager.NameNotFoundException e) {
      constants.put("appVersion", null);
      constants.put("buildVersion", null);
    }
    return constants;
  }
}
