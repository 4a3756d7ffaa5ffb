package X;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import javax.annotation.Nullable;

/** The methods the JavaScript side calls on a sessionless MobileConfig module; all answer synchronously. */
public abstract class BaseSessionlessModule extends ReactContextBaseJavaModule {
  public BaseSessionlessModule(@Nullable ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean getBool(String param);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double getDouble(String param);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double getInt(String param);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getString(String param);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean hasBoolOverride(String hash);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean setBoolOverride(String hash, boolean value);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean removeBoolOverride(String hash);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean isParamAvailable(String param);
}
