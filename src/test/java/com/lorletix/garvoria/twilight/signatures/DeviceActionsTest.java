package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.ComponentName;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The device actions a screen runs, dispatched by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActionsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private Object run(String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    return ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));
  }

  private void handle(ComponentName handler, String action, String scheme) {
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
    IntentFilter filter = new IntentFilter(action);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    if (scheme != null) {
      filter.addDataScheme(scheme);
    }
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
  }

  @Test
  public void copyToastAndShareReachTheSystem() {
    handle(new ComponentName("android", "android.Chooser"), Intent.ACTION_CHOOSER, null);
    run("bk.action.io.clipboard.SetString", "code-123");
    run("bk.action.io.Toast", "Copied");
    run("bk.action.share.Text", "look at this");
    ShadowLooper.idleMainLooper();

    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("code-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("look at this", shared.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void anAppCountsAsInstalledOnlyWhenItsSchemeResolvesToAListedPackage() {
    assertEquals(false, run("bk.action.garvoria.IsAppInstalled", "other", Collections.emptyList()));
    ComponentName handler = new ComponentName("com.example.other", "com.example.other.Main");
    PackageInfo info = new PackageInfo();
    info.packageName = "com.example.other";
    shadowOf(app.getPackageManager()).installPackage(info);
    handle(handler, Intent.ACTION_VIEW, "other");

    assertEquals(true, run("bk.action.garvoria.IsAppInstalled", "other", Collections.emptyList()));
    assertEquals(true, run("bk.action.garvoria.IsAppInstalled", "other://x", Arrays.asList("com.missing", "com.example.other")));
    assertEquals(false, run("bk.action.garvoria.IsAppInstalled", "other", Collections.singletonList("com.missing")));
  }

  @Test
  public void aDeepLinkToAMissingAppOpensItsStorePage() {
    assertEquals(false, run("bk.action.DeeplinkToOtherAppOrDirectToAppStore", "other://room/1", "com.example.other"));

    assertEquals("market://details?id=com.example.other", shadowOf(app).getNextStartedActivity().getDataString());
  }
}
