package com.lorletix.twilight.modules;

import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightCookieClearerModuleTest {
  @Test
  public void jsClearWipesTheWebViewCookieJar() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    CookieManager.getInstance().setCookie("https://www.example.org", "session=abc");

    new ReactHostStandIn(app.getReactNativeHost()).invoke("TwilightCookieClearer", "clearWebviewCookies");

    assertNull(CookieManager.getInstance().getCookie("https://www.example.org"));
  }
}
