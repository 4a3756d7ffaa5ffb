package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class NativeMHEConfigurationSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeMHEConfigurationSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MHEConfiguration";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void setConfigOverride(String key, String value);

  @ReactMethod
  @DoNotStrip
  public abstract void removeConfigOverride(String key);

  @ReactMethod
  @DoNotStrip
  public abstract void clearConfigOverrides();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract WritableMap getConfigOverrides();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean isEngineRunning();
}
