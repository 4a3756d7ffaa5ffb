package com.facebook.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.instrumentation.MC;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.fresco.vito.view.VitoView;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventListener;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.ultralight.UL;
import com.meta.images.urilogging.UriLoggingEvaluator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The injector with the image perf flags at hand, and the bound perf logger's image load markers as they end. */
public final class ImagePerfMarkerRecorder {
  public static final int MARKER = 42663937;
  public static final long QPL_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.qpl_logging_enabled;
  public static final long LOGGING_ON =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.b;
  public static final long STATUS_UPDATES_OFF =
      MC.android_image_perf_logging_with_updated_start_and_end_marker.u;

  public final MobileConfigOverrideUtil overrides;
  public final List<QuickEvent> ended = new ArrayList<>();

  public ImagePerfMarkerRecorder() throws Exception {
    // The bound perf logger's clock is the system's monotonic one, which the image timestamps
    // share on a device; the test's uptime clock is brought to it.
    long lagNs = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis());
    if (lagNs > 0) {
      ShadowSystemClock.advanceBy(Duration.ofNanos(lagNs));
    }
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);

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

  /** Shows the URI through Vito in a new view of the activity and runs the main looper until done holds (5 s at most). */
  public static void show(Activity activity, Uri uri, String caller, BooleanSupplier done)
      throws InterruptedException {
    ImageView view = new ImageView(activity);
    activity.setContentView(view);
    VitoView.a(ImageSourceProvider.forUri(uri, null), ImageOptions.N, CallerContext.create(caller), null, view);
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /**
   * The app binds no URI logging evaluator (its one implementation needs the product's host
   * rules); this gives the scope one until {@link #unbindUriLoggingEvaluator}.
   */
  public static void bindUriLoggingEvaluator() throws Exception {
    scopeCache()
        .put(
            UL.id.uriLoggingEvaluator,
            new UriLoggingEvaluator() {
              @Override public boolean shouldLog(Map<String, ?> attrs) { return true; }
              @Override public String sanitizeUri(Uri uri) { return uri == null ? null : uri.getPath(); }
              @Override public String getLoggedUri(Uri uri) { return uri == null ? null : uri.getScheme(); }
            });
  }

  public static void unbindUriLoggingEvaluator() throws Exception {
    scopeCache().remove(UL.id.uriLoggingEvaluator);
  }

  @SuppressWarnings("unchecked")
  private static Map<Integer, Object> scopeCache() throws Exception {
    Field cache = ApplicationScope.class.getDeclaredField("cache");
    cache.setAccessible(true);
    return (Map<Integer, Object>) cache.get(null);
  }
}
