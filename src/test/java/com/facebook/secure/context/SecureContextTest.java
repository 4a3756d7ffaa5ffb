package com.facebook.secure.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.lorletix.garvoria.twilight.signatures.bkactionsharetext.BKGarvoriaActionShareTextImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class SecureContextTest {

  private static ResolveInfo handler(String packageName) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = packageName + ".Handler";
    return info;
  }

  @Test
  public void shareTextActionStartsTheSystemChooser() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), handler("android"));

    BKGarvoriaActionShareTextImpl.shareText(
        new Arguments(Arrays.asList("hello")),
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("hello", shared.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void anImplicitIntentOnlyThisAppHandlesIsNotLaunchedExternally() {
    Application app = RuntimeEnvironment.getApplication();
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("twilight://settings"));
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, handler(app.getPackageName()));

    assertFalse(SecureContext.startActivity(view, app));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
