package com.lorletix.twilight.modules.lake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import X.AvatarViewerView;
import X.LakeEditorPreviewView;
import X.LakeHsrAvatarView;
import X.PreviewEvent;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.testutil.OnePackageHost;
import com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage;

import common.WorldsFeedCell;
import common.WorldsFeedCellState;
import common.WorldsFeedCellView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LakeViewManagersTest {
  private ReactHostStandIn js;
  private Activity activity;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // The XOC view-manager package the React host reads offers the Lake views by name.
    js = OnePackageHost.of(app, XOCViewManagersPackage.create());
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private static Map<String, Object> props(String name, Object value) {
    return Collections.singletonMap(name, value);
  }

  @Test
  public void hsrAvatarViewTakesItsInitConfigPayload() {
    LakeHsrAvatarView view = (LakeHsrAvatarView) js.createView(
        "InteractiveLakeHSRAvatarView", activity,
        props("initConfig", Collections.singletonMap("payload", "{\"world\":\"w1\"}")));
    assertEquals("{\"world\":\"w1\"}", view.getConfig());

    // A null payload leaves the config the view has.
    js.setProp(view, "InteractiveLakeHSRAvatarView", "initConfig", Collections.singletonMap("payload", null));
    assertEquals("{\"world\":\"w1\"}", view.getConfig());
  }

  private List<ReadableMap> sent(String eventName) {
    List<ReadableMap> sent = new ArrayList<>();
    for (ReactContext.JSCall call : js.getJSCalls()) {
      if ("receiveEvent".equals(call.method) && eventName.equals(call.args.get(1))) {
        sent.add((ReadableMap) call.args.get(2));
      }
    }
    return sent;
  }

  @Test
  @SuppressWarnings("unchecked")
  public void editorPreviewSendsItsEventsToJsUntilDropped() {
    // One manager builds and drops the view, as the host's registry keeps one per name.
    ViewManager manager = js.getViewManager("LakeAvatarEditorPreview");
    LakeEditorPreviewView view = (LakeEditorPreviewView) manager.createView(
        new ThemedReactContext(js.getReactContext(), activity, "LakeAvatarEditorPreview", -1),
        Arguments.makeNativeMap(props("opacity", 0.5)));
    assertEquals(0.5f, view.getAlpha(), 0f);
    shadowOf(Looper.getMainLooper()).idle();

    WritableMap payload = Arguments.createMap();
    payload.putString("useCaseId", "hair");
    view.getFlow().tryEmit(new PreviewEvent("onUseCaseCompletion", payload));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, sent("onUseCaseCompletion").size());
    assertEquals("hair", sent("onUseCaseCompletion").get(0).getString("useCaseId"));

    // A dropped view's events no longer reach JS.
    manager.onDropViewInstance(view);
    view.getFlow().tryEmit(new PreviewEvent("onUseCaseCompletion", payload));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, sent("onUseCaseCompletion").size());
  }

  @Test
  public void avatarViewerExportsItsDirectEventsAndTakesViewProps() {
    AvatarViewerView view = (AvatarViewerView) js.createView(
        "LakeAvatarViewer", activity, props("backgroundColor", 0xFF00FF00));
    assertEquals(0xFF00FF00, ((ColorDrawable) view.getBackground()).getColor());

    Map<String, Object> events = js.getViewManager("LakeAvatarViewer").getExportedCustomDirectEventTypeConstants();
    assertEquals(Collections.singletonMap("registrationName", "onEvent"), events.get("onEvent"));
    assertEquals(Collections.singletonMap("registrationName", "onUseCaseCompletion"), events.get("onUseCaseCompletion"));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void droppingAFeedCellCancelsItsPendingWork() {
    WorldsFeedCellView view = (WorldsFeedCellView) js.createView("WorldsFeedCell", activity, null);
    WorldsFeedCellState state = new WorldsFeedCellState();
    Job job = JobKt.Job(null);
    state.setJob(job);
    state.setPendingUpdate("update");
    view.setCell(new WorldsFeedCell(state));

    ViewManager manager = js.getViewManager("WorldsFeedCell");
    manager.onDropViewInstance(view);

    assertTrue(job.isCancelled());
    assertNull(state.getJob());
    assertNull(state.getPendingUpdate());
    assertNull(view.getCell());
  }
}
