package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class ContentPrefetchSpec extends ReactContextBaseJavaModule implements TurboModule {
  public ContentPrefetchSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void request(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestRoute(String route, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestRoutes(ReadableArray routes, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void cancel(String prefix);

  @ReactMethod
  @DoNotStrip
  public abstract void onTravelStarted();
}
