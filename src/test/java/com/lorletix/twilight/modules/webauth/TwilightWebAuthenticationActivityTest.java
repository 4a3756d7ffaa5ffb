package com.lorletix.twilight.modules.webauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightWebAuthenticationActivityTest {
  private static final String LOGIN_PAGE = "https://login.example/start";

  private static void installBrowser() {
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "com.android.chrome";
    browser.activityInfo.name = "com.android.chrome.Main";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LOGIN_PAGE)), browser);
  }

  private ActivityController<TwilightWebAuthenticationActivity> start(String callingPackage) {
    Intent intent =
        TwilightWebAuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), LOGIN_PAGE);
    ActivityController<TwilightWebAuthenticationActivity> controller =
        Robolectric.buildActivity(TwilightWebAuthenticationActivity.class, intent);
    shadowOf(controller.get()).setCallingPackage(callingPackage);
    return controller.create().start().resume();
  }

  private static Intent redirect(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  @Test
  public void loginRedirectWithItsParametersIsHandedBackToTheApp() {
    installBrowser();
    ActivityController<TwilightWebAuthenticationActivity> controller =
        start(RuntimeEnvironment.getApplication().getPackageName());
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LOGIN_PAGE, browser.getDataString());
    assertEquals("com.android.chrome", browser.getPackage());

    controller.newIntent(redirect("twilight://frl_login?token=t1&blob=b1"));

    ShadowActivity shadow = shadowOf(controller.get());
    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(
        "twilight://frl_login?token=t1&blob=b1",
        shadow.getResultIntent().getStringExtra(TwilightWebAuthenticationActivity.CALLBACK_URI_KEY));
  }

  @Test
  public void redirectMissingAParameterOrOnAnUnknownHostIsCancelled() {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    ActivityController<TwilightWebAuthenticationActivity> missing = start(app);
    missing.newIntent(redirect("twilight://frl_login?token=t1"));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(missing.get()).getResultCode());

    ActivityController<TwilightWebAuthenticationActivity> unknown = start(app);
    unknown.newIntent(redirect("twilight://evil_host?token=t1&blob=b1"));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(unknown.get()).getResultCode());
  }

  @Test
  public void anotherAppsCallerIsRefusedBeforeAnyBrowserOpens() {
    ActivityController<TwilightWebAuthenticationActivity> controller = start("com.other.app");

    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
