package common;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class TwilightAvatarLiveEditingPrefetchSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public static final String NAME = "TwilightAvatarLiveEditingPrefetch";

  public TwilightAvatarLiveEditingPrefetchSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void triggerPrefetchIfNeededAndHoldCDL(String avatarId, String surfaceName);
}
