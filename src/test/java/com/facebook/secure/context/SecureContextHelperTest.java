package com.facebook.secure.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.facebook.secure.uri.ThirdPartyBrowsableUriLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SecureContextHelperTest {
  private Application app;
  private ShadowApplication shadowApp;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    shadowApp = shadowOf(app);
  }

  @Test
  public void internalLaunchesStayInThisAppAndExternalOnesLeaveIt() {
    SecureContextHelper helper = SecureContextHelper.getInstance();
    Intent own = new Intent().setComponent(new ComponentName(app.getPackageName(), "a.Screen"));
    Intent other = new Intent().setComponent(new ComponentName("com.other.app", "b.Screen"));

    assertTrue(helper.getInternalLauncher().launch(own, app));
    assertEquals(own.getComponent(), shadowApp.getNextStartedActivity().getComponent());
    assertFalse(helper.getInternalLauncher().launch(other, app));
    assertNull(shadowApp.getNextStartedActivity());

    assertFalse(helper.getExternalLauncher().launch(own, app));
    assertNull(shadowApp.getNextStartedActivity());
    assertTrue(helper.getExternalLauncher().launch(other, app));
    assertEquals(other.getComponent(), shadowApp.getNextStartedActivity().getComponent());
  }

  @Test
  public void implicitIntentIsPinnedToAnAllowedHandler() {
    Uri page = Uri.parse("https://www.example.org/page");
    ResolveInfo ownHandler = handler(app.getPackageName());
    ResolveInfo browser = handler("com.android.chrome");
    shadowOf(app.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), ownHandler);
    shadowOf(app.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);

    assertTrue(new ThirdPartyBrowsableUriLauncher().launch(page, app));
    Intent started = shadowApp.getNextStartedActivity();
    assertEquals("com.android.chrome", started.getPackage());
    assertEquals(page, started.getData());

    assertFalse(new ThirdPartyBrowsableUriLauncher().launch(Uri.parse("ftp://www.example.org/f"), app));
    assertNull(shadowApp.getNextStartedActivity());
  }

  private static ResolveInfo handler(String packageName) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = packageName + ".Browser";
    info.isDefault = true;
    return info;
  }
}
