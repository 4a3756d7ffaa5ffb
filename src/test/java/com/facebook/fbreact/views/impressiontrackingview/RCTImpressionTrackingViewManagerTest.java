package com.facebook.fbreact.views.impressiontrackingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import X.ImpressionListener;
import X.ViewAttachedCondition;
import X.ViewImpressionTracker;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.TwilightApplication;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The impression-tracking view manager, reached by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class RCTImpressionTrackingViewManagerTest {
  private ReactHostStandIn js;
  private Activity activity;

  @Before
  public void setUp() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private View createView(boolean onlyTriggerOnFirstAppear) {
    return createView(activity, onlyTriggerOnFirstAppear, null);
  }

  private View createView(Activity activity, boolean onlyTriggerOnFirstAppear, Map<String, Object> merlinDetails) {
    Map<String, Object> detail = new HashMap<>();
    detail.put("trackedImpressionName", "feed_card");
    detail.put("trackedImpressionModule", "home");
    detail.put("trackedImpressionLevel", 0);
    detail.put("customDataJSON", "{\"rank\":3}");
    detail.put("onlyTriggerOnFirstAppear", onlyTriggerOnFirstAppear);
    detail.put("asOverlay", false);
    detail.put("merlinDetails", merlinDetails);
    Map<String, Object> props = new HashMap<>();
    props.put("trackedImpressionViewDetail", detail);
    View view = js.createView("RCTImpressionTrackingView", activity, props);
    view.setMinimumWidth(100);
    view.setMinimumHeight(100);
    return view;
  }

  private void show(View view) {
    show(activity, view);
  }

  private void show(Activity activity, View view) {
    activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }

  private void setVisible(View view, int visibility) {
    view.setVisibility(visibility);
    view.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aViewThatComesOnScreenReportsItsImpression() {
    View view = createView(false);
    assertTrue(js.getEmittedEvents("onImpression").isEmpty());

    show(view);

    List<Object> events = js.getEmittedEvents("onImpression");
    assertEquals(1, events.size());
    ReadableMap event = (ReadableMap) events.get(0);
    assertEquals("feed_card", event.getString("trackedImpressionName"));
    assertEquals("home", event.getString("trackedImpressionModule"));
    assertEquals("{\"rank\":3}", event.getString("customDataJSON"));
  }

  @Test
  public void onlyTheFirstAppearanceIsReportedWhenAskedSo() {
    View view = createView(false);
    show(view);
    setVisible(view, View.GONE);
    setVisible(view, View.VISIBLE);
    assertEquals(2, js.getEmittedEvents("onImpression").size());

    View once = createView(true);
    show(once);
    setVisible(once, View.GONE);
    setVisible(once, View.VISIBLE);
    assertEquals(3, js.getEmittedEvents("onImpression").size());
  }

  @Test
  public void withAdvancedOcclusionImpressionsWaitWhileTheActivityIsPaused() {
    ActivityController<FbFragmentActivity> controller = Robolectric.buildActivity(FbFragmentActivity.class).setup();
    FbFragmentActivity fragmentActivity = controller.get();
    Map<String, Object> merlin = new HashMap<>();
    merlin.put("androidAdvancedOcclusion", true);
    merlin.put("originId", "feed");
    merlin.put("itemId", "item-7");
    View view = createView(fragmentActivity, false, merlin);
    show(fragmentActivity, view);
    assertEquals(1, js.getEmittedEvents("onImpression").size());

    controller.pause();
    setVisible(view, View.GONE);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    setVisible(view, View.VISIBLE);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(1, js.getEmittedEvents("onImpression").size());

    controller.resume();
    assertEquals(2, js.getEmittedEvents("onImpression").size());
  }

  @Test
  public void aTrackedViewThatNothingElseHoldsIsCollected() {
    ViewImpressionTracker tracker = new RCTImpressionTrackingViewManager().defaultTracker;
    View view = new View(activity);
    tracker.track(new ImpressionListener(view), view, new ViewAttachedCondition(view));
    WeakReference<View> ref = new WeakReference<>(view);
    view = null;
    for (int i = 0; i < 20 && ref.get() != null; i++) {
      System.gc();
    }
    assertNull(ref.get());
  }
}
