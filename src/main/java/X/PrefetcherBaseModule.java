package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

/** Base for the "RelayChunkedPrefetcher" native module. */
public abstract class PrefetcherBaseModule extends ReactContextBaseJavaModule implements TurboModule {
  public PrefetcherBaseModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RelayChunkedPrefetcher";
  }

  void emit(String eventName, Object data) {
    getReactApplicationContext().emitDeviceEvent(eventName, data);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String queryId);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  @ReactMethod
  @DoNotStrip
  public abstract void clear();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract String generateHashWithActorID(String actorId, String queryId, ReadableMap variables);

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract WritableArray getPrefetchedQueryIDs();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract WritableMap provideResponseIfAvailableSync(String queryId);
}
