package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

public abstract class TwilightWhatsAppSharingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TwilightWhatsAppSharingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightWhatsAppSharing";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void shareMessage(String message, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareMedia(String mediaURI, Promise promise);
}
