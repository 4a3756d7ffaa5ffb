package com.facebook.fbreact.quickpromotionrnsdk;

import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.ultralight.UL;
import com.lorletix.quickpromotion.reactnative.RnFetchHandler;
import com.lorletix.quickpromotion.reactnative.RnFetcher;

/** Lets JS ask for the promotion to show on a surface; the promise gets {eligiblePromotion?}. */
@ReactModule(name = ReactQuickPromotionRnSdk.NAME)
public class ReactQuickPromotionRnSdk extends ReactContextBaseJavaModule {
  public static final String NAME = "QuickPromotionRnSdk";

  public ReactQuickPromotionRnSdk(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void fetchEligiblePromotion(double surfaceId, String trigger, final Promise promise) {
    RnFetcher fetcher = Ultralight.get(UL.id.ocRnFetcher, null, getReactApplicationContext());
    fetcher.fetchEligiblePromotion(
        (int) surfaceId,
        trigger,
        new RnFetchHandler() {
          @Override
          public void onSuccess(WritableNativeMap result) {
            promise.resolve(result);
          }

          @Override
          public void onFailure(Throwable throwable) {
            promise.reject(throwable);
          }
        });
  }
}
