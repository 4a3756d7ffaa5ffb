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
import com.facebook.imageprefetch.imagestats.ImageOutlierCounter;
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
import com.meta.images.urilogging.UriLoggingEvaluator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
public class ImageLoadStatusListenerVitoLoadTest {
  private static final int MARKER = 42663937;
  private static final long QPL_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.qpl_logging_enabled;
  private static final long LOGGING_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.b;

  private LoopbackPngServer server;
  private MobileConfigOverrideUtil overrides;
  private final List<QuickEvent> ended = new ArrayList<>();
  private final List<ImageLoadStatus> statuses = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();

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
    overrides.setBoolOverride(QPL_ON, true);
    overrides.setBoolOverride(LOGGING_ON, true);

    // The app binds no URI logging evaluator (its one implementation needs the product's host
    // rules); the test gives the scope one.
    cache()
        .put(
            UL.id.uriLoggingEvaluator,
            new UriLoggingEvaluator() {
              @Override public boolean shouldLog(Map<String, ?> attrs) { return true; }
              @Override public String sanitizeUri(Uri uri) { return uri == null ? null : uri.getPath(); }
              @Override public String getLoggedUri(Uri uri) { return uri == null ? null : uri.getScheme(); }
            });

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
  }

  @After
  public void tearDown() throws Exception {
    server.close();
    overrides.removeOverride(QPL_ON);
    overrides.removeOverride(LOGGING_ON);
    cache().remove(UL.id.uriLoggingEvaluator);
  }

  private static Map<Integer, Object> cache() throws Exception {
    Field cache = ApplicationScope.class.getDeclaredField("cache");
    cache.setAccessible(true);
    return (Map<Integer, Object>) cache.get(null);
  }

  @Test
  public void failedLoadReachesTheBoundLoadStatusListenerAndEndsThePerfMarker() throws Exception {
    ImagePerfDataListener wrapper = ApplicationScope.getInstance(UL.id.imageLoggerWrapper);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrescoVitoProvider.a(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.a(activity).b()),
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
    ImageView view = new ImageView(activity);
    activity.setContentView(view);
    VitoView.a(
        ImageSourceProvider.a(Uri.parse(server.base() + "/missing.png"), null),
        ImageOptions.N,
        CallerContext.a("ImageLoadStatusListenerVitoLoadTest"),
        null,
        view);
    for (int i = 0; i < 500 && !statuses.contains(ImageLoadStatus.ERROR); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertTrue(statuses.contains(ImageLoadStatus.ERROR));
    assertEquals(1, ended.size());
    assertEquals(3, ended.get(0).getActionId());
    ImageOutlierCounter counter = ApplicationScope.getInstance(UL.id.imageOutlierCounter);
    assertEquals(1, counter.loadCount.get());
    assertEquals(1, counter.failureCount.get());
  }
}
