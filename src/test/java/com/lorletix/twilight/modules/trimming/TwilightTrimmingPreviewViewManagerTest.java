package com.lorletix.twilight.modules.trimming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Looper;

import com.facebook.cameracore.litecamera.videoediting.LiteVideoEditor;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactPackage;
import com.facebook.testutil.OnePackageHost;
import com.facebook.ultralight.UL;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trimming preview, built by name from the view managers package the app binds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightTrimmingPreviewViewManagerTest {
  private ReactHostStandIn host() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getOrCreate(app);
    final ReactPackage viewManagers = FbInjector.getInstance(UL.id.EA, injector);
    return OnePackageHost.of(app, viewManagers);
  }

  @Test
  public void srcBuildsTheEditorOnceTheSurfaceHasASizeAndHostDestroyTearsItDown() {
    ReactHostStandIn js = host();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TwilightTrimmingPreviewView view =
        (TwilightTrimmingPreviewView) js.createView("OCTrimmingPreviewView", activity, null);
    assertTrue(TrimmingActivity.getInstance().previewView == view);

    // Without a src no editor is built.
    view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 320, 240);
    assertNull(view.editor);

    js.setProp(view, "OCTrimmingPreviewView", "src", "content://media/external/video/media/42");
    view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 320, 240);
    assertNotNull(view.editor);
    assertTrue(view.editor.surfaceReady);
    assertTrue(view.editor.previewController.primaryOutput.getPreviewView() == view);
    // The media graph attaches the video input on its thread; the texture it makes comes back on
    // the main thread and starts the player on a surface over it.
    shadowOf(view.editor.previewController.mediaGraphController.getHandler().getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(view.editor.input.surfaceTexture);
    assertNotNull(view.player.player.surface);
    assertEquals("content://media/external/video/media/42", String.valueOf(view.player.player.mediaSource.mediaItem.uri));

    view.onHostPause();
    assertEquals(false, view.editor.surfaceReady);

    view.onHostDestroy();
    assertNull(view.editor);
    assertNull(TrimmingActivity.getInstance().previewView);
  }

  @Test
  public void aResizedSurfaceReplacesTheEditorAndKeepsThePlayer() {
    ReactHostStandIn js = host();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TwilightTrimmingPreviewView view =
        (TwilightTrimmingPreviewView) js.createView("OCTrimmingPreviewView", activity, null);
    js.setProp(view, "OCTrimmingPreviewView", "src", "content://media/external/video/media/42");
    view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 320, 240);
    LiteVideoEditor old = view.editor;

    view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 640, 480);

    assertThrows(IllegalStateException.class, () -> old.previewController.captureService.checkInitialized("old"));
    assertNotNull(view.player.player);
  }

  @Test
  public void playerStatesAndProgressReachTheTrimmingListenerOnlyWhilePlaying() {
    ReactHostStandIn js = host();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TwilightTrimmingPreviewView view =
        (TwilightTrimmingPreviewView) js.createView("OCTrimmingPreviewView", activity, null);
    final List<String> events = new ArrayList<>();
    TrimmingActivity.getInstance().progressListener = new TrimmingActivity.VideoProgressListener() {
      @Override
      public void onProgress(int progress) {
        events.add("progress " + progress);
      }

      @Override
      public void onStateChanged(String state) {
        events.add(state);
      }
    };
    js.setProp(view, "OCTrimmingPreviewView", "src", "content://media/external/video/media/42");
    view.player.prepare();
    view.player.seekTo(2.5);
    view.player.play2();
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    view.player.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

    assertEquals(
        Arrays.asList("ready", "ready", "playing", "progress 2", "progress 2", "ready"), events);
    TrimmingActivity.getInstance().progressListener = null;
  }
}
