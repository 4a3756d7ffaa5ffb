package common;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

public abstract class TwilightE2EEModuleSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public TwilightE2EEModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void resetUserSecret(ReadableMap config, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void deleteKeyStore(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void isLoggedInToKeyStore(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void deleteLocalKeyStore(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getKeyStoreInfo(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void createKeyStore(ReadableMap config, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getDeviceUUID(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void backupKeyToCloud(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void restoreKeyFromCloud(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void purgeKeyOnCloud(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void loginToKeyStore(ReadableMap config, Promise promise);
}
