package com.facebook.catalyst.modules.useragent;

import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The user agent the native HTTP stack sends, as a constant JS sends with its own requests. */
@ReactModule(name = FbUserAgentModule.NAME)
public class FbUserAgentModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "FBUserAgent";

  public FbUserAgentModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("userAgent", getUserAgent());
    return constants;
  }

  /** The system's HTTP agent followed by the app's package, version and locale. */
  String getUserAgent() {
    String packageName = getReactApplicationContext().getPackageName();
    String version;
    try {
      version =
          getReactApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "0";
    }
    return System.getProperty("http.agent", "")
        + " ["
        + packageName
        + "/"
        + version
        + ";"
        + Locale.getDefault()
        + ";"
        + Build.MODEL
        + "]";
  }
}
