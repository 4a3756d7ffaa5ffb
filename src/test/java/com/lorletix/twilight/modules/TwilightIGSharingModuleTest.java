package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightIGSharingModuleTest {
  @Test
  public void storyShareHandsTheMediaToTheInstalledAppWithOnlyTheGivenExtras() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = "com.dalnera.android";
    shadowOf(app.getPackageManager()).installPackage(info);
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());

    ReactHostStandIn.Invocation story =
        js.invoke("TwilightIGSharing", "launchIGStory", "content://media/photo.jpg", "attr-1", "Look");

    assertEquals("LAUNCH_APP", story.promise.getValue());
    Intent started = shadowOf(app).getNextStartedActivity();
    Uri media = Uri.parse("content://media/photo.jpg");
    assertEquals("com.dalnera.share.ADD_TO_STORY", started.getAction());
    assertEquals("com.dalnera.android", started.getPackage());
    assertEquals(media, started.getData());
    assertEquals("image/jpeg", started.getType());
    assertEquals(media, started.getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals("Look", started.getStringExtra("caption_text"));
    assertEquals("attr-1", started.getStringExtra("media_info"));
    assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

    js.invoke("TwilightIGSharing", "launchIGStory", "content://media/photo.jpg", null, null);
    Intent bare = shadowOf(app).getNextStartedActivity();
    assertFalse(bare.hasExtra("caption_text"));
    assertFalse(bare.hasExtra("media_info"));
  }

  @Test
  public void reelsAndDirectSharesCarryTheAttributionIdAsMediaInfo() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = "com.dalnera.android";
    shadowOf(app.getPackageManager()).installPackage(info);
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());

    js.invoke("TwilightIGSharing", "launchIGReels", "content://media/clip.mp4", "clip", "attr-2");
    assertEquals("attr-2", shadowOf(app).getNextStartedActivity().getStringExtra("media_info"));
    js.invoke("TwilightIGSharing", "launchIGReels", "content://media/clip.mp4", "clip", null);
    assertFalse(shadowOf(app).getNextStartedActivity().hasExtra("media_info"));
    js.invoke("TwilightIGSharing", "launchIGDirectMessage", "content://media/clip.mp4", "clip", "attr-3");
    assertEquals("attr-3", shadowOf(app).getNextStartedActivity().getStringExtra("media_info"));
  }

  @Test
  public void feedShareSendsTheMediaAndALinkWithoutCaptionIsSentAlone() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = "com.dalnera.android";
    shadowOf(app.getPackageManager()).installPackage(info);
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());

    js.invoke("TwilightIGSharing", "launchIGFeed", "content://media/photo.jpg", "Look");
    assertEquals(Intent.ACTION_SEND, shadowOf(app).getNextStartedActivity().getAction());
    js.invoke("TwilightIGSharing", "shareLink", "https://x.test/a", null);
    assertEquals("https://x.test/a", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
  }
}
