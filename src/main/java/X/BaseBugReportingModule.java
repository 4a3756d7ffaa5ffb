package X;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import javax.annotation.Nullable;

/** The methods the JavaScript side calls on the "BugReporting" module. */
public abstract class BaseBugReportingModule extends ReactContextBaseJavaModule {
  public BaseBugReportingModule(@Nullable ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "BugReporting";
  }

  @ReactMethod
  public abstract void setExtraData(ReadableMap applicationData, ReadableMap deviceData);

  @ReactMethod
  public abstract void startReportAProblemFlow();
}
