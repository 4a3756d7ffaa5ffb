package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class BaseSettingsModule extends ReactContextBaseJavaModule implements TurboModule {
  public BaseSettingsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightSettingsModule";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean areAndroidNotificationsEnabled();

  @ReactMethod
  @DoNotStrip
  public abstract void openAppSettings(Promise promise);
}
