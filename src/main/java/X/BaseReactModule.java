package X;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseReactModule extends ReactContextBaseJavaModule implements TurboModule {
  public BaseReactModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  @Override
  public void invalidate() {
    super.invalidate();
  }

  /** The constants of a module that exports none. */
  public static Map<String, Object> defaultConstants() {
    return new HashMap<>();
  }
}
