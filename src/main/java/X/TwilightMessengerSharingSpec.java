package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

public abstract class TwilightMessengerSharingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TwilightMessengerSharingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightMessengerSharing";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void shareMediaWithCaption(String mediaUri, String message, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareMedia(String mediaUri, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLink(String linkURL, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLinkWithPreselection(String linkURL, String linkText, @Nullable String appID, Promise promise);
}
