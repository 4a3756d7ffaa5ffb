package common;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class NativeTWLiveAvatarModuleSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeTWLiveAvatarModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void initializeLake(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void fetchAvatarModel(double type, String uri, String cacheKey, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void fetchAvatarModelForIdentifier(String url, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void isAvatarCached(String uri, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void prefetchMheWorld(String mheWorld, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void preloadMheWorld(String uri, String cacheKey, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shutdown(double type, String triggeredFrom, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void storeURLAndCacheKeyForDeferredFetch(
      String uri, double type, String cacheKey, String identifier, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void fetchAnimations(ReadableArray animationOptions, Promise promise);
}
