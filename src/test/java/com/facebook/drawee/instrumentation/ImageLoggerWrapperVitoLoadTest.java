package com.facebook.drawee.instrumentation;

import static com.facebook.testutil.ImagePerfMarkerRecorder.LOGGING_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.MARKER;
import static com.facebook.testutil.ImagePerfMarkerRecorder.QPL_ON;
import static com.facebook.testutil.ImagePerfMarkerRecorder.STATUS_UPDATES_OFF;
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
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.quicklog.QuickEvent;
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
public class ImageLoggerWrapperVitoLoadTest {
  private LoopbackPngServer server;
  private String base;
  private Activity activity;
  private MobileConfigOverrideUtil overrides;
  private List<QuickEvent> ended;
  private final List<ImageLoadStatus> statuses = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();
    base = server.base();

    ImagePerfMarkerRecorder recorder = new ImagePerfMarkerRecorder();
    overrides = recorder.overrides;
    ended = recorder.ended;
    overrides.setBoolOverride(STATUS_UPDATES_OFF, true);

    ImagePerfDataListener wrapper = ApplicationScope.getInstance(UL.id.imageLoggerWrapper);
    ImagePerfDataListener perfListener =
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
        };
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrescoVitoProvider.setImplementation(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.newBuilder(activity).build()),
            new DefaultFrescoVitoConfig(),
            perfListener));
  }

  @After
  public void tearDown() {
    server.close();
    overrides.removeOverride(QPL_ON);
    overrides.removeOverride(LOGGING_ON);
    overrides.removeOverride(STATUS_UPDATES_OFF);
  }

  private void show(Uri uri) throws InterruptedException {
    ImagePerfMarkerRecorder.show(
        activity, uri, "ImageLoggerWrapperVitoLoadTest", () -> statuses.contains(ImageLoadStatus.SUCCESS));
  }

  private static String annotation(QuickEvent event, String key) {
    List<String> annotations = event.getAnnotations();
    for (int i = 0; i < annotations.size(); i += 2) {
      if (annotations.get(i).equals(key)) {
        return annotations.get(i + 1);
      }
    }
    return null;
  }

  @Test
  public void boundWrapperEndsTheLoadsPerfMarkerWithSuccessAndItsSize() throws Exception {
    overrides.setBoolOverride(QPL_ON, true);
    overrides.setBoolOverride(LOGGING_ON, true);

    show(Uri.parse(base + "/a.png"));

    assertTrue(statuses.contains(ImageLoadStatus.SUCCESS));
    assertEquals(1, ended.size());
    QuickEvent event = ended.get(0);
    assertEquals(MARKER, event.getMarkerId());
    assertEquals(2, event.getActionId());
    assertEquals("3", annotation(event, "imageWidth"));
    assertEquals("2", annotation(event, "imageHeight"));
  }

  @Test
  public void qplLoggerGetsNothingWhileItsFlagIsOff() throws Exception {
    overrides.setBoolOverride(LOGGING_ON, true);

    show(Uri.parse(base + "/a.png"));

    assertTrue(statuses.contains(ImageLoadStatus.SUCCESS));
    assertEquals(0, ended.size());
  }

  @Test
  public void loggerLogsNothingWhileItsLoggingFlagIsOff() throws Exception {
    overrides.setBoolOverride(QPL_ON, true);

    show(Uri.parse(base + "/a.png"));

    assertTrue(statuses.contains(ImageLoadStatus.SUCCESS));
    assertEquals(0, ended.size());
  }
}
