package com.facebook.fresco.vito.internal;

import static com.facebook.testutil.ImagePerfMarkerRecorder.LOGGING_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.QPL_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.STATUS_UPDATES_OFF;
import static com.facebook.testutil.ImagePerfMarkerRecorder.bindUriLoggingEvaluator;
import static com.facebook.testutil.ImagePerfMarkerRecorder.unbindUriLoggingEvaluator;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;

import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.inject.ApplicationScope;
import com.facebook.testutil.ImagePerfMarkerRecorder;
import com.facebook.testutil.LoopbackPngServer;
import com.facebook.ultralight.UL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VitoModuleImageLoggersTest {
  private LoopbackPngServer server;
  private ImagePerfMarkerRecorder recorder;

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();
    recorder = new ImagePerfMarkerRecorder();
    recorder.overrides.setBoolOverride(QPL_ON, true);
    recorder.overrides.setBoolOverride(LOGGING_ON, true);
    recorder.overrides.setBoolOverride(STATUS_UPDATES_OFF, true);
  }

  @After
  public void tearDown() {
    server.close();
    recorder.overrides.removeOverride(QPL_ON);
    recorder.overrides.removeOverride(LOGGING_ON);
    recorder.overrides.removeOverride(STATUS_UPDATES_OFF);
  }

  private void show(String path) throws InterruptedException {
    FrescoVitoProvider.setImplementation(
        (FrescoVitoProvider.Implementation)
            ApplicationScope.getInstance(UL.id.frescoVitoProviderImplementation));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ImagePerfMarkerRecorder.show(
        activity, Uri.parse(server.base() + path), "VitoModuleImageLoggersTest", () -> !recorder.ended.isEmpty());
  }

  @Test
  public void aLoadOnTheBoundVitoProviderEndsTheImageLoggersPerfMarker() throws Exception {
    show("/a.png");

    assertEquals(1, recorder.ended.size());
    assertEquals(2, recorder.ended.get(0).getActionId());
  }

  @Test
  public void aFailedLoadOnTheBoundVitoProviderEndsTheMarkerAsFailed() throws Exception {
    bindUriLoggingEvaluator();
    try {
      show("/missing.png");
    } finally {
      unbindUriLoggingEvaluator();
    }

    assertEquals(1, recorder.ended.size());
    assertEquals(3, recorder.ended.get(0).getActionId());
  }
}
