package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightNativeShareModuleTest {
  private Application app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost());
    // The system's share sheet, which the external launcher resolves the chooser to.
    ResolveInfo sheet = new ResolveInfo();
    sheet.activityInfo = new ActivityInfo();
    sheet.activityInfo.packageName = "android";
    sheet.activityInfo.name = "com.android.internal.app.ChooserActivity";
    Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sheet);
  }

  @Test
  public void shareOpensChooserWithTextAndLeavesOutTheLoginActivity() {
    Map<String, Object> options = new HashMap<>();
    options.put("fileType", null);
    options.put("filePath", null);
    options.put("message", "hello");
    options.put("shareAttemptId", "a1");
    options.put("subsurface", null);
    options.put("surface", "feed");

    ReactHostStandIn.Invocation call = js.invoke("OCNativeShare", "share", options);

    assertTrue(call.promise.isResolved());
    Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
    Parcelable[] excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS);
    assertEquals(
        "com.lorletix.twilight.brirenex.activity.XOCLoginActivity",
        ((ComponentName) excluded[0]).getClassName());
  }

  @Test
  public void repeatedSharesKeepOneSelectionReceiver() {
    Map<String, Object> options = new HashMap<>();
    options.put("fileType", null);
    options.put("filePath", null);
    options.put("message", "again");
    options.put("shareAttemptId", null);
    options.put("subsurface", null);
    options.put("surface", null);

    js.invoke("OCNativeShare", "share", options);
    js.invoke("OCNativeShare", "share", options);

    int selectionReceivers = 0;
    for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper :
        Shadows.shadowOf(app).getRegisteredReceivers()) {
      if (wrapper.getIntentFilter().hasAction("com.lorletix.twilight.modules.nativeshare.ACTIVITY_SELECTED")) {
        selectionReceivers++;
      }
    }
    assertEquals(1, selectionReceivers);
  }

  @Test
  public void aSharedFileGoesOutAsAContentUriTheTargetMayRead() throws Exception {
    File clip = new File(app.getCacheDir(), "clip.mp4");
    new FileOutputStream(clip).close();
    Map<String, Object> options = new HashMap<>();
    options.put("fileType", "video/mp4");
    options.put("filePath", clip.getPath());
    options.put("message", null);
    options.put("shareAttemptId", null);
    options.put("subsurface", null);
    options.put("surface", null);

    assertTrue(js.invoke("OCNativeShare", "share", options).promise.isResolved());

    Intent send = Shadows.shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", stream.getScheme());
    assertEquals(0, app.getContentResolver().openInputStream(stream).available());

    js.invoke("OCNativeShare", "copyMediaToClipboard", "file://" + clip.getPath());
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("content", clipboard.getPrimaryClip().getItemAt(0).getUri().getScheme());
  }

  @Test
  public void fileSizeIsReadInsideTheAppCacheAndRefusedOutsideIt() throws Exception {
    File inCache = new File(app.getCacheDir(), "clip.mp4");
    try (FileOutputStream out = new FileOutputStream(inCache)) {
      out.write(new byte[5]);
    }
    ReactHostStandIn.Invocation inside =
        js.invoke("OCNativeShare", "getFileSizeInBytes", "file://" + inCache.getPath());
    assertEquals(5.0, ((Number) inside.promise.getValue()).doubleValue(), 0);

    File outside = new File(app.getCacheDir().getParentFile(), "shared_prefs/x.xml");
    outside.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(outside)) {
      out.write(new byte[7]);
    }
    ReactHostStandIn.Invocation refused =
        js.invoke("OCNativeShare", "getFileSizeInBytes", app.getCacheDir().getPath() + "/../shared_prefs/x.xml");
    assertEquals(-1L, ((Number) refused.promise.getValue()).longValue());
    assertNull(refused.promise.getThrowable());
  }
}
