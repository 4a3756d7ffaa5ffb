package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class DeviceBenchmarkAndroidSpec extends ReactContextBaseJavaModule implements TurboModule {
  public DeviceBenchmarkAndroidSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "DeviceBenchmarkAndroid";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getDeviceInfo(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void runAllTests(double viewTag, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void runCpuTest(String path, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void runGpuTest(String path, double viewTag, Promise promise);
}
