package com.facebook.drawee.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.ui.common.VisibilityState;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoConfig;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoProvider;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.fresco.vito.view.VitoView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventListener;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.testutil.LoopbackPngServer;
import com.facebook.ultralight.UL;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ImageLoggerWrapperVitoLoadTest {
  private static final int MARKER = 42663937;
  private static final long QPL_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.qpl_logging_enabled;
  private static final long LOGGING_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.b;
  private static final long STATUS_UPDATES_OFF =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.u;

  private LoopbackPngServer server;
  private String base;
  private Activity activity;
  private MobileConfigOverrideUtil overrides;
  private final List<QuickEvent> ended = new ArrayList<>();
  private final List<ImageLoadStatus> statuses = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();
    base = server.base();

    // The bound perf logger's clock is the system's monotonic one, which the image timestamps
    // share on a device; the test's uptime clock is brought to it.
    long lagNs = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis());
    if (lagNs > 0) {
      ShadowSystemClock.advanceBy(Duration.ofNanos(lagNs));
    }
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.a(app);
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    overrides.setBoolOverride(STATUS_UPDATES_OFF, true);

    QuickPerformanceLoggerImpl qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);
    Field listeners = QuickPerformanceLoggerImpl.class.getDeclaredField("listeners");
    listeners.setAccessible(true);
    listeners.set(
        qpl,
        new QuickEventListener[] {
          new QuickEventListener() {
            @Override
            public void onMarkerStart(QuickEvent event) {}

            @Override
            public void onMarkerStop(QuickEvent event) {
              if (event.getMarkerId() == MARKER) {
                ended.add(event);
              }
            }
          }
        });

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
    FrescoVitoProvider.a(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.a(activity).b()),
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
    ImageView view = new ImageView(activity);
    activity.setContentView(view);
    VitoView.a(
        ImageSourceProvider.a(uri, null),
        ImageOptions.N,
        CallerContext.a("ImageLoggerWrapperVitoLoadTest"),
        null,
        view);
    for (int i = 0; i < 500 && !statuses.contains(ImageLoadStatus.SUCCESS); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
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
