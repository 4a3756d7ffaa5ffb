/*
 * Exposes a React Native native module that deletes the cookies held by the Android WebView
 * CookieManager. JavaScript calls clearWebviewCookies, which picks the removal method by SDK level
 * and logs any exception instead of passing it back to the caller.
 */
package com.lorletix.twilight.modules;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;

import com.facebook.fbreact.specs.NativeTwilightCookieClearerSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

/**
 * Clear cookies from the WebView cookie jar
 */
@ReactModule(name = TwilightCookieClearerModule.NAME)
public class TwilightCookieClearerModule extends NativeTwilightCookieClearerSpec {

  public static final String NAME = "TwilightCookieClearer";

  public TwilightCookieClearerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @SuppressLint({"BadMethodUse-android.webkit.CookieManager.getInstance", "CatchGeneralException"})
  public void clearWebviewCookies() {
    try {
      final CookieManager cookieManager = CookieManager.getInstance();
      // removeAllCookies exists from API 21; below that only the older removeAllCookie can be
      // called.
      if (Build.VERSION.SDK_INT >= 21) {
        // A null callback means completion is not reported to anyone.
        cookieManager.removeAllCookies(null);
      } else {
        cookieManager.removeAllCookie();
      }
    } catch (Exception e) {
      // The error is only logged, so a failed clear never surfaces to JavaScript.
      Log.e(NAME, "Cookie clearer failed to clear.", e);
    }
  }

  @Override
  public String getName() {
    return NAME;
  }
}
