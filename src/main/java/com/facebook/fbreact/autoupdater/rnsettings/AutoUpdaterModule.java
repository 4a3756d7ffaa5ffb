package com.facebook.fbreact.autoupdater.rnsettings;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/** Lets JS ask for an over-the-air bundle update check, forced past the usual schedule or not. */
@ReactModule(name = AutoUpdaterModule.NAME)
public class AutoUpdaterModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "AutoUpdater";
  static final String UPDATE_SERVICE = "com.facebook.fbreact.autoupdater.okhttp.OkHttpUpdateService";

  public AutoUpdaterModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Resolves whether the update service was started. */
  @ReactMethod
  public void checkForUpdate(boolean forceUpdate, Promise promise) {
    Intent intent = new Intent();
    intent.setClassName(getReactApplicationContext(), UPDATE_SERVICE);
    intent.putExtra("force_update", forceUpdate);
    ComponentName started = getReactApplicationContext().startService(intent);
    promise.resolve(started != null);
  }
}
