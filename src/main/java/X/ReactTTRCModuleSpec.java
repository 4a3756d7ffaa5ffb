package X;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import javax.annotation.Nullable;

/** The methods the JavaScript side calls on the "ReactTTRCModule" module. */
public abstract class ReactTTRCModuleSpec extends ReactContextBaseJavaModule {
  public ReactTTRCModuleSpec(@Nullable ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactTTRCModule";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String startNewTrace(double surface);

  @ReactMethod
  public abstract void registerStep(String stepName, String traceId);

  @ReactMethod
  public abstract void unregisterStep(String stepName, String traceId);

  @ReactMethod
  public abstract void stepCompleted(String traceId, String stepName);

  @ReactMethod
  public abstract void registerQuery(String queryName, String traceId, double wait);

  @ReactMethod
  public abstract void unregisterQuery(String queryName, String traceId);

  @ReactMethod
  public abstract void fail(String traceId, @Nullable String reason);

  @ReactMethod
  public abstract void leftSurface(String traceId, @Nullable String destination);
}
