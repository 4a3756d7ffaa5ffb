package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightSharingModulesTest {
  private Application app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    js = XOCModulesHost.create(app);
  }

  private void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  @Test
  public void sharesTextIntoAnInstalledApp() {
    install("com.whatsapp");
    ReactHostStandIn.Invocation inv = js.invoke("TwilightWhatsAppSharing", "shareMessage", "hello");
    assertEquals("LAUNCH_APP", inv.promise.getValue());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, started.getAction());
    assertEquals("com.whatsapp", started.getPackage());
    assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aMissingAppResolvesNotInstalledOrOpensItsStorePage() {
    ReactHostStandIn.Invocation messenger = js.invoke("TwilightMessengerSharing", "shareLink", "https://example.com");
    assertEquals("APP_NOT_INSTALLED", messenger.promise.getValue());
    assertNull(shadowOf(app).getNextStartedActivity());

    ReactHostStandIn.Invocation tiktok = js.invoke("TwilightTikTokSharing", "shareToTikTok", "/sdcard/clip.mp4");
    assertEquals("LAUNCH_STORE", tiktok.promise.getValue());
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals("market://details?id=com.zhiliaoapp.musically", store.getDataString());
  }

  @Test
  public void aBlankPreselectedLinkIsRejectedBeforeLaunch() {
    install("com.facebook.orca");
    ReactHostStandIn.Invocation inv =
        js.invoke("TwilightMessengerSharing", "shareLinkWithPreselection", " ", "Hi", null);
    assertTrue(inv.promise.isRejected());
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
