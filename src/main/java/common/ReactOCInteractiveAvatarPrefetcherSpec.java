package common;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class ReactOCInteractiveAvatarPrefetcherSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public ReactOCInteractiveAvatarPrefetcherSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void prefetchModel(String modelId, String url, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void prefetchModelWithUserId(String userId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void saveModelUrlForPrefetch(String modelId, String url, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void saveModelUrlForPrefetchWithUserId(
      String userId, String modelId, String url, Promise promise);
}
