package X;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeInAppPurchaseBridgeSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeInAppPurchaseBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "InAppPurchaseBridgeModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void buyProductV2(String productId, String productJson, Callback successCallback, Callback errorCallback)
      throws org.json.JSONException;

  @ReactMethod
  @DoNotStrip
  public abstract void buyProductWithQuantityV2(
      double quantity, String productId, String productJson, Callback successCallback, Callback errorCallback)
      throws org.json.JSONException;

  @ReactMethod
  @DoNotStrip
  public abstract void priceInfoForProducts(ReadableArray skus, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void priceInfoForProductsWithPurchaseType(
      ReadableArray skus, String inappSkus, String type, Promise promise);
}
