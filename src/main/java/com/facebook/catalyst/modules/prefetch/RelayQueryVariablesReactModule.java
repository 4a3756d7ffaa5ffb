package com.facebook.catalyst.modules.prefetch;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.io.IOException;

/**
 * Gives JS the query variables the native prefetcher fills its queries with, so JS builds the
 * same variables and its queries match the prefetched ones.
 */
@ReactModule(name = RelayQueryVariablesReactModule.NAME)
public class RelayQueryVariablesReactModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RelayNativeQueryVariables";

  private final RelayPrefetchEnvironment environment;

  public RelayQueryVariablesReactModule(ReactApplicationContext reactContext, RelayPrefetchEnvironment environment) {
    super(reactContext);
    this.environment = environment;
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Resolves the variables map; rejects when the environment can't build it yet. */
  @ReactMethod
  public void getQueryVariables(Promise promise) {
    try {
      promise.resolve(Arguments.makeNativeMap(environment.getEnvironmentVariables()));
    } catch (IOException e) {
      promise.reject("E_NO_QUERY_VARIABLES", e);
    }
  }
}
