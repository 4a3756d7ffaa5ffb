package com.facebook.drawee.instrumentation;

import static com.facebook.testutil.ImagePerfMarkerRecorder.LOGGING_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.QPL_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.bindUriLoggingEvaluator;
import static com.facebook.testutil.ImagePerfMarkerRecorder.unbindUriLoggingEvaluator;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.ui.common.VisibilityState;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoConfig;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoProvider;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imageprefetch.imagestats.ImageOutlierCounter;
import com.facebook.inject.ApplicationScope;
import com.facebook.testutil.ImagePerfMarkerRecorder;
import com.facebook.testutil.LoopbackPngServer;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadStatusListenerVitoLoadTest {
  private LoopbackPngServer server;
  private ImagePerfMarkerRecorder recorder;
  private final List<ImageLoadStatus> statuses = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();
    recorder = new ImagePerfMarkerRecorder();
    recorder.overrides.setBoolOverride(QPL_ON, true);
    recorder.overrides.setBoolOverride(LOGGING_ON, true);
    bindUriLoggingEvaluator();
  }

  @After
  public void tearDown() throws Exception {
    server.close();
    recorder.overrides.removeOverride(QPL_ON);
    recorder.overrides.removeOverride(LOGGING_ON);
    unbindUriLoggingEvaluator();
  }

  @Test
  public void failedLoadReachesTheBoundLoadStatusListenerAndEndsThePerfMarker() throws Exception {
    ImagePerfDataListener wrapper = ApplicationScope.getInstance(UL.id.imageLoggerWrapper);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrescoVitoProvider.setImplementation(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.newBuilder(activity).build()),
            new DefaultFrescoVitoConfig(),
            new ImagePerfDataListener() {
              @Override
              public void a(ImagePerfData data, ImageLoadStatus status) {
                statuses.add(status);
                wrapper.a(data, status);
              }

              @Override
              public void a(ImagePerfData data, VisibilityState state) {
                wrapper.a(data, state);
              }
            }));
    ImagePerfMarkerRecorder.show(
        activity,
        Uri.parse(server.base() + "/missing.png"),
        "ImageLoadStatusListenerVitoLoadTest",
        () -> statuses.contains(ImageLoadStatus.ERROR));

    assertTrue(statuses.contains(ImageLoadStatus.ERROR));
    assertEquals(1, recorder.ended.size());
    assertEquals(3, recorder.ended.get(0).getActionId());
    ImageOutlierCounter counter = ApplicationScope.getInstance(UL.id.imageOutlierCounter);
    assertEquals(1, counter.loadCount.get());
    assertEquals(1, counter.failureCount.get());
  }
}
