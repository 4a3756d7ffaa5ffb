package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

public abstract class TwilightTikTokSharingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TwilightTikTokSharingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightTikTokSharing";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void shareToTikTok(String mediaURI, Promise promise);
}
