package com.facebook.quicklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.appperf.ttrcfoa.TTRCEventDispatcher;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.kinject.KInjector;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.appstartup.TwilightStartupTracker;
import com.lorletix.twilight.appstartup.TwilightTTRCListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightStartupTrackerQplTest {
  private static final int STARTUP_TTRC_MARKER = 223941003;
  private static final int APP_START_MARKER = 25952257;

  @Test
  public void startMarkerTakesTheStartupPointsAndEndsWithTheirAction() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    QuickPerformanceLoggerImpl qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);
    List<QuickEvent> ended = Collections.synchronizedList(new ArrayList<>());
    qpl.listeners = new QuickEventListener[] {
      new QuickEventListener() {
        @Override
        public void onMarkerStart(QuickEvent quickEvent) {}

        @Override
        public void onMarkerStop(QuickEvent quickEvent) {
          // The start's app jobs end markers of their own on background threads.
          if (quickEvent.getMarkerId() == APP_START_MARKER) {
            ended.add(quickEvent);
          }
        }
      }
    };
    TwilightStartupTracker tracker =
        new TwilightStartupTracker(new KInjector(FbInjector.get(RuntimeEnvironment.getApplication())));
    TwilightTTRCListener listener = tracker.getTwilightTTRCListener();
    qpl.markerStart(APP_START_MARKER);
    listener.getActiveMarkers().add(APP_START_MARKER);
    TTRCEventDispatcher dispatcher = listener.getRegistrar().dispatcher;
    synchronized (dispatcher.listeners) {
      dispatcher.listeners.add(listener);
    }

    dispatcher.onPoint(1, 0, 100L);
    dispatcher.onPoint(STARTUP_TTRC_MARKER, 0, 100L);
    dispatcher.onPointDetailed(STARTUP_TTRC_MARKER, 0, 100L, 250L, (short) 3);

    assertEquals(1, ended.size());
    QuickEvent event = ended.get(0);
    assertEquals(APP_START_MARKER, event.getMarkerId());
    assertEquals(3, event.getActionId());
    String name = new QPLDefaultNameProvider().a(STARTUP_TTRC_MARKER);
    List<String> points = new ArrayList<>();
    event.getIntermediatePoints().accept((sinceStart, sinceBoot, level, pointName, data) -> points.add(pointName));
    assertEquals(List.of(name + "_start", name + "_end"), points);
    assertTrue(event.getAnnotations().contains("FAIL"));
    assertFalse(listener.getRegistrar().isRegistered(listener));
    assertFalse(qpl.isMarkerOn(APP_START_MARKER));
  }
}
