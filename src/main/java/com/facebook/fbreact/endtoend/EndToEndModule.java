package com.facebook.fbreact.endtoend;

import com.facebook.endtoend.EndToEnd;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Tells JS whether the app runs under an end-to-end test, and the test run's settings. */
@ReactModule(name = EndToEndModule.NAME)
public class EndToEndModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "EndToEnd";

  public EndToEndModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("isRunningEndToEndTest", EndToEnd.isRunningEndToEndTest());
    constants.put("isRunningUiTest", EndToEnd.isRunningUiTest());
    constants.put("sandbox", EndToEnd.getSandbox());
    return constants;
  }

  /** The test run's setting of that name; null outside a test run. */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @Nullable
  public String getTestSetting(String name) {
    return EndToEnd.getTestSetting(name, false, false);
  }
}
