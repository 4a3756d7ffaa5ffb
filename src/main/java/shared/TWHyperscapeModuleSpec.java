package shared;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class TWHyperscapeModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public TWHyperscapeModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "TWHyperscapeModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void abortCapture();

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  @ReactMethod
  @DoNotStrip
  public abstract void cancelUploadMedia(String uploadId);

  @ReactMethod
  @DoNotStrip
  public abstract void finalizeCapture();

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  @ReactMethod
  @DoNotStrip
  public abstract void startCapture();

  @ReactMethod
  @DoNotStrip
  public abstract void uploadMedia(String filePath, Promise promise);
}
