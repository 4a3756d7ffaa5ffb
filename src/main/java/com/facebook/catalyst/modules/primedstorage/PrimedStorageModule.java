package com.facebook.catalyst.modules.primedstorage;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** JS's side of PrimedStorage: the primed values come with the constants, reads are synchronous. */
@ReactModule(name = PrimedStorageModule.NAME)
public class PrimedStorageModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "PrimedStorage";

  private final PrimedStorage primedStorage;

  public PrimedStorageModule(ReactApplicationContext reactContext, PrimedStorage primedStorage) {
    super(reactContext);
    this.primedStorage = primedStorage;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("primedItems", new HashMap<String, Object>(primedStorage.getAllItems()));
    return constants;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @Nullable
  public String getItem(String key) {
    return primedStorage.getItem(key);
  }

  @ReactMethod
  public void setItem(String key, String value) {
    primedStorage.setItem(key, value);
  }

  @ReactMethod
  public void removeItem(String key) {
    primedStorage.removeItem(key);
  }
}
