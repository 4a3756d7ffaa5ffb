package libraries.fxmetalogin.webauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MetaWebAuthenticationActivityTest {
  private static final String BASE_URI = "https://login.example/oauth?native_app_login_flow=frl";

  private ActivityController<MetaWebAuthenticationActivity> startFromThisApp() {
    String packageName = RuntimeEnvironment.getApplication().getPackageName();
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "com.android.chrome";
    browser.activityInfo.name = "com.google.android.apps.chrome.Main";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(BASE_URI)), browser);

    Intent intent = MetaWebAuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), BASE_URI);
    ActivityController<MetaWebAuthenticationActivity> controller =
        Robolectric.buildActivity(MetaWebAuthenticationActivity.class, intent);
    shadowOf(controller.get()).setCallingPackage(packageName);
    return controller.create().start().resume();
  }

  @Test
  public void opensTheBrowserAndReturnsATrustedCallback() {
    ActivityController<MetaWebAuthenticationActivity> controller = startFromThisApp();
    ShadowActivity activity = shadowOf(controller.get());

    Intent browserIntent = activity.getNextStartedActivity();
    assertNotNull(browserIntent);
    assertEquals("com.android.chrome", browserIntent.getPackage());
    assertEquals(Uri.parse(BASE_URI), browserIntent.getData());

    controller.newIntent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("twilight://frl_login?token=t&blob=b")));
    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_OK, activity.getResultCode());
    assertEquals(
        "twilight://frl_login?token=t&blob=b",
        activity.getResultIntent().getStringExtra("CALLBACK_URI_KEY"));
  }

  @Test
  public void callbackMissingAnExpectedParameterIsCancelled() {
    ActivityController<MetaWebAuthenticationActivity> controller = startFromThisApp();
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("twilight://frl_login?token=t")));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
  }

  @Test
  public void launchFromAnotherAppIsCancelled() {
    Intent intent = MetaWebAuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), BASE_URI);
    ActivityController<MetaWebAuthenticationActivity> controller =
        Robolectric.buildActivity(MetaWebAuthenticationActivity.class, intent);
    shadowOf(controller.get()).setCallingPackage("com.other.app");
    controller.create();
    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
  }
}
