package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

public abstract class TwilightIGSharingSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TwilightIGSharingSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TwilightIGSharing";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void launchIGStory_DO_NOT_USE_IN_PROD(String mediaPath, String name, String attributionId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchIGStory(String mediaPath, @Nullable String attributionId, @Nullable String caption, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchIGFeed(String mediaPath, String caption, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchIGReels(String mediaPath, String name, @Nullable String attributionId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLink(String linkURL, @Nullable String caption, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchIGDirectMessage(String mediaPath, String name, String attributionId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLinkWithPreselection(String linkURL, String caption, @Nullable String appID, Promise promise);
}
