package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class MHECrashTriggerSpec extends ReactContextBaseJavaModule implements TurboModule {
  public MHECrashTriggerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightMHECrashTrigger";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void triggerMHECrash();
}
