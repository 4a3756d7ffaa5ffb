package com.facebook.catalyst.modules.prefetch;

import com.facebook.inject.InjectorLike;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/** Hands JS the Relay query responses the native side prefetched, by query hash. */
@ReactModule(name = RelayPrefetcherModule.NAME)
public class RelayPrefetcherModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RelayPrefetcher";

  private final RelayPrefetcher prefetcher;

  public RelayPrefetcherModule(InjectorLike injector, ReactApplicationContext reactContext) {
    super(reactContext);
    prefetcher = RelayPrefetcher.getInstance();
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public WritableArray getPrefetchedQueryIDs() {
    WritableArray ids = Arguments.createArray();
    for (String hash : prefetcher.getPrefetchedQueryHashes()) {
      ids.pushString(hash);
    }
    return ids;
  }

  /** {data, error}: both null while the response is pending or when the hash was never prefetched. */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public WritableMap provideResponseIfAvailableSync(String queryHash) {
    RelayPrefetcher.QueryResult result = prefetcher.provideResponseIfAvailableSync(queryHash);
    WritableMap response = Arguments.createMap();
    response.putString("data", result == null ? null : result.data);
    response.putString("error", result == null ? null : result.errorMessage);
    return response;
  }

  @ReactMethod
  public void provideResponseIfAvailable(String queryHash, Promise promise) {
    prefetcher.provideResponseIfAvailable(queryHash, promise);
  }
}
