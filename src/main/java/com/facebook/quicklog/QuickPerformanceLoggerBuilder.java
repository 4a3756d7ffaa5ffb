package com.facebook.quicklog;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.time.SystemClock;
import com.facebook.quicklog.utils.android.UtilsFactoryAndroid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Builds the perf logger (QuickPerformanceLoggerImpl) from the config's sample rate. The listeners
 * hear every sampled marker; the visitors see each ended marker before the honey client logger
 * sends it; the reliability observer hears the markers the config keeps crash-resilient.
 */
public class QuickPerformanceLoggerBuilder {
  private static final long MARKER_TTL_MS = TimeUnit.MINUTES.toMillis(10);

  private final Provider<HoneyClientLogger> honeyClientLoggerProvider;
  private final AlwaysOnQPLConfig config;
  private final AwakeTimeSinceBootClock monotonicClock;

  @Nullable public QuickEventListener[] eventListeners;
  @Nullable public QuickEventVisitor[] eventVisitors;
  @Nullable public ReliabilityMarkersObserver reliabilityObserver;

  public QuickPerformanceLoggerBuilder(
      Provider<HoneyClientLogger> honeyClientLoggerProvider,
      AlwaysOnQPLConfig config,
      AwakeTimeSinceBootClock monotonicClock,
      SystemClock systemClock,
      DebugAndTestConfig debugAndTestConfig,
      SystemBasedAppStates appStates,
      Executor executor,
      UtilsFactoryAndroid utilsFactory,
      QuicklogNameProvider nameProvider) {
    this.honeyClientLoggerProvider = honeyClientLoggerProvider;
    this.config = config;
    this.monotonicClock = monotonicClock;
  }

  public QuickPerformanceLogger build() {
    final QuickEventVisitor[] visitors = eventVisitors == null ? new QuickEventVisitor[0] : eventVisitors.clone();
    Provider<HoneyClientLogger> logger =
        () -> quickEvent -> {
          for (QuickEventVisitor visitor : visitors) {
            visitor.visitEvent(quickEvent);
          }
          honeyClientLoggerProvider.get().logEvent(quickEvent);
        };
    QuickPerformanceLoggerImpl qpl =
        new QuickPerformanceLoggerImpl(logger, monotonicClock, config.getSampleRate(), MARKER_TTL_MS);
    List<QuickEventListener> listeners = new ArrayList<>();
    if (eventListeners != null) {
      listeners.addAll(Arrays.asList(eventListeners));
    }
    final ReliabilityMarkersObserver observer = reliabilityObserver;
    if (observer != null) {
      final QPLCrashResiliencyConfig resiliencyConfig = config.getCrashResiliencyConfig();
      listeners.add(
          new QuickEventListener() {
            @Override
            public void onMarkerStart(QuickEvent quickEvent) {
              if (resiliencyConfig.hasMarkerConfig(quickEvent.getMarkerId())) {
                observer.onMarkerStart(quickEvent);
              }
            }

            @Override
            public void onMarkerStop(QuickEvent quickEvent) {
              if (resiliencyConfig.hasMarkerConfig(quickEvent.getMarkerId())) {
                observer.onMarkerStop(quickEvent);
              }
            }
          });
    }
    qpl.listeners = listeners.toArray(new QuickEventListener[0]);
    return qpl;
  }
}
