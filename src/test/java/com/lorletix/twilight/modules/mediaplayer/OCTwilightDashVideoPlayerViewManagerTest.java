package com.lorletix.twilight.modules.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.facebook.react.ReactHostStandIn;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lorletix.twilight.TwilightApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import X.DashVideoPlayerView;

/** The dash video view as JS drives it through the view manager the XOC package registers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class OCTwilightDashVideoPlayerViewManagerTest {
  private static final String VIEW = "OCTwilightDashVideoPlayerView";
  private static final String URL = "https://video.example.test/clip.mp4";

  private ReactHostStandIn js;
  private DashVideoPlayerView view;

  @Before
  public void setUp() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
    view = (DashVideoPlayerView) js.createView(VIEW, app, null);
  }

  @Test
  public void settingThePlayableUrlPreparesThePlayerWithThatUri() {
    js.setProp(view, VIEW, "playableUrl", URL);
    shadowOf(Looper.getMainLooper()).idle();

    SimpleExoPlayer player = view.controller.session.player;
    assertEquals(Uri.parse(URL), player.mediaSource.mediaItem.uri);
    assertEquals(URL, view.controller.session.playbackState.currentSource.params.uri.toString());
  }

  @Test
  public void shouldBePlayingPlaysOnlyOnceASourceIsSet() {
    js.setProp(view, VIEW, "shouldBePlaying", true);
    assertNull(view.controller);

    Map<String, Object> props = new HashMap<>();
    props.put("playableUrl", URL);
    props.put("shouldBePlaying", true);
    view = (DashVideoPlayerView) js.createView(VIEW, RuntimeEnvironment.getApplication(), props);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(view.controller.session.isPlayingNow());
    js.receiveCommand(view, VIEW, "performStringBasedAction", "PAUSE");
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(view.controller.session.isPlayingNow());
  }

  @Test
  public void seekToSecTruncatesToWholeMilliseconds() {
    js.setProp(view, VIEW, "playableUrl", URL);
    js.receiveCommand(view, VIEW, "seekToSec", 1.2345);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1234L, view.controller.session.player.f());
  }

  @Test
  public void droppingTheViewReleasesThePlayerAndTheListenerOwner() {
    js.setProp(view, VIEW, "playableUrl", URL);
    shadowOf(Looper.getMainLooper()).idle();
    SimpleExoPlayer player = view.controller.session.player;

    js.getViewManager(VIEW).onDropViewInstance(view);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(player.released);
    assertNull(view.controller.session.playbackState.currentSource);
    assertNull(view.playerListener);
    assertTrue(view.lifecycle.released);
  }
}
