package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

public abstract class TwilightYouTubeSharingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TwilightYouTubeSharingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightYouTubeSharing";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void shareToYouTube(String mediaURI, Promise promise);
}
