package com.meta.images.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.fresco.ui.common.ControllerListener2;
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
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.testutil.LoopbackPngServer;
import com.meta.images.instrumentation.shared.MetaQplImpl;
import com.meta.images.urilogging.UriLoggingEvaluator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoggerVitoLoadTest {
  private static final int MARKER = 42663937;

  private LoopbackPngServer server;
  private String base;
  private final List<QuickEvent> events = new ArrayList<>();
  private final List<ImageLoadStatus> statuses = new ArrayList<>();
  private Activity activity;
  private ImageLogger logger;

  /** The logger's settings as the app's config would give them with every flag on. */
  private static final class Config implements ImageLoggerConfig {
    private final Context context;
    private final QplLoggerInterface qpl;

    Config(Context context, QplLoggerInterface qpl) {
      this.context = context;
      this.qpl = qpl;
    }

    @Override public Context getContext() { return context; }
    @Override public ImageLoadStatusUpdateDispatcherInterface getStatusUpdateDispatcher() { return null; }
    @Override public ExecutorService getExecutorService() { return null; }
    @Override public QplLoggerInterface getQplLogger() { return qpl; }

    @Override
    public UriLoggingEvaluator getUriLoggingEvaluator() {
      return new UriLoggingEvaluator() {
        @Override public boolean shouldLog(Map<String, ?> attrs) { return true; }
        @Override public String sanitizeUri(Uri uri) { return uri == null ? null : uri.toString(); }
        @Override public String getLoggedUri(Uri uri) { return uri == null ? null : uri.getScheme(); }
      };
    }

    @Override public long getUptimeMs() { return SystemClock.uptimeMillis(); }
    @Override public long getStartTimeMs() { return 0; }
    @Override public String getSessionId() { return "test-surface"; }
    @Override public String getAttributionTag(ContextChain contextChain, String imageUri) { return null; }
    @Override public String getExtraInfo() { return null; }
    @Override public String describeObject(Object obj) { return ""; }
    @Override public Long getBatteryLevel() { return null; }
    @Override public ContextChain toContextChain(Object obj) { return null; }
    @Override public boolean isPrefetchEnabled() { return true; }
    @Override public boolean isSamplingEnabled() { return false; }
    @Override public boolean isFeatureEnabled(int flag) { return flag == MARKER; }
    @Override public boolean isLoggingEnabled() { return true; }
    @Override public boolean isPreviewEnabled() { return true; }
    @Override public boolean isDiskCacheEnabled() { return true; }
    @Override public boolean isCacheEnabled() { return true; }
    @Override public boolean isTracingEnabled() { return false; }
    @Override public boolean isVerbose() { return false; }
    @Override public int getMaxRetries() { return MARKER; }
    @Override public int getPriority() { return 42674874; }
    @Override public long getExpiryMillis() { return 0; }
    @Override public int getBatchSize() { return 10; }
  }

  @Before
  public void setUp() throws Exception {
    server = new LoopbackPngServer();
    base = server.base();

    activity = Robolectric.buildActivity(Activity.class).setup().get();
    QuickPerformanceLoggerImpl qpl =
        new QuickPerformanceLoggerImpl(
            () -> events::add,
            () -> TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis()),
            1,
            60_000);
    logger = new ImageLogger(new Config(activity, new MetaQplImpl(qpl)));
    ImagePerfDataListener perfListener =
        new ImagePerfDataListener() {
          @Override
          public void a(ImagePerfData data, ImageLoadStatus status) {
            statuses.add(status);
            logger.onImageLoadStatusUpdated(data, status);
          }

          @Override
          public void a(ImagePerfData data, VisibilityState state) {
            logger.onImageVisibilityUpdated(data, state);
          }
        };
    FrescoVitoProvider.setImplementation(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.newBuilder(activity).build()),
            new DefaultFrescoVitoConfig(),
            perfListener));
  }

  @After
  public void tearDown() {
    server.close();
  }

  private ImageView show(Uri uri) throws InterruptedException {
    return show(uri, true);
  }

  private ImageView show(Uri uri, boolean attached) throws InterruptedException {
    ImageView view = new ImageView(activity);
    if (attached) {
      activity.setContentView(view);
    }
    VitoView.a(
        ImageSourceProvider.forUri(uri, null),
        ImageOptions.N,
        CallerContext.create("ImageLoggerVitoLoadTest"),
        null,
        view);
    int settled = statuses.size() + 1;
    for (int i = 0; i < 500 && !(statuses.size() > settled); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return view;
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
  public void shownImageEndsItsPerfMarkerWithSuccessAndTheLoadsFields() throws Exception {
    String url = base + "/a.png";
    show(Uri.parse(url));

    assertEquals(1, events.size());
    QuickEvent event = events.get(0);
    assertEquals(MARKER, event.getMarkerId());
    assertEquals(2, event.getActionId());
    assertEquals("3", annotation(event, "imageWidth"));
    assertEquals("2", annotation(event, "imageHeight"));
    assertEquals("network", annotation(event, "origin"));
    assertEquals("http", annotation(event, "uri"));
    assertEquals("0", annotation(event, "previousSuccessfulLoadCount"));
    assertEquals("ImageLoggerVitoLoadTest", annotation(event, "callingClassName"));
    assertEquals("test-surface", annotation(event, "mountSurface"));
    assertEquals("108", annotation(event, "schema_ver"));
    assertEquals("false", annotation(event, "encrypted-data"));
  }

  @Test
  public void secondLoadOfTheUriCountsTheFirst() throws Exception {
    Uri uri = Uri.parse(base + "/a.png");
    show(uri);
    show(uri);

    assertEquals(2, events.size());
    assertEquals("1", annotation(events.get(1), "previousSuccessfulLoadCount"));
    assertEquals("memory_bitmap", annotation(events.get(1), "origin"));
  }

  @Test
  public void failedLoadEndsTheMarkerWithTheErrorCode() throws Exception {
    show(Uri.parse(base + "/missing.png"));

    assertEquals(1, events.size());
    assertEquals(3, events.get(0).getActionId());
    assertTrue(annotation(events.get(0), "failureThrowable").contains("404"));
    assertNull(annotation(events.get(0), "imageWidth"));
  }

  @Test
  public void loadWithoutRequestLeavesTheMarkerRunning() throws Exception {
    show(null);

    assertTrue(statuses.contains(ImageLoadStatus.ERROR));
    assertEquals(0, events.size());
  }

  @Test
  public void imageLoadedOffScreenIsLoggedAsDisappearedOnceItsViewIsShown() throws Exception {
    ImageView view = show(Uri.parse(base + "/a.png"), false);
    assertTrue(statuses.contains(ImageLoadStatus.SUCCESS));
    assertEquals(0, events.size());

    activity.setContentView(view);

    assertEquals(1, events.size());
    assertEquals(4, events.get(0).getActionId());
  }

  @Test
  public void loadWithoutSourceUriLogsNoUriAndNoLoadCount() {
    ControllerListener2.Extras extras = new ControllerListener2.Extras();
    extras.c = new HashMap<>();
    extras.c.put("origin", "local");
    long now = SystemClock.uptimeMillis();
    ImagePerfData visible =
        new ImagePerfData("v-local", null, null, null, -1, -1, -1, -1, null, now, -1, null, extras);
    logger.onImageVisibilityUpdated(visible, VisibilityState.VISIBLE);
    ImagePerfData done =
        new ImagePerfData("v-local", null, null, null, -1, -1, now, -1, null, now, -1, null, extras);
    logger.onImageLoadStatusUpdated(done, ImageLoadStatus.SUCCESS);

    assertEquals(1, events.size());
    assertEquals("local", annotation(events.get(0), "origin"));
    assertNull(annotation(events.get(0), "uri"));
    assertNull(annotation(events.get(0), "previousSuccessfulLoadCount"));
  }
}
