package com.lorletix.twilight.avatar.editor.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.ThemedReactContext;
import com.lorletix.twilight.TwilightApplication;

import X.ManagerHolder;
import X.PreviewView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The avatar editor's previews as JS builds them through the view managers the XOC package registers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TWAvatarPreviewViewManagerTest {
  private ReactHostStandIn js;
  private ThemedReactContext context;

  @Before
  public void setUp() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
    context = new ThemedReactContext(js.getReactContext(), app);
    ManagerHolder.setManager(null);
  }

  @Test
  public void the3DPreviewTakesItsPropsAndItsZoomReachesTheManagersState() {
    TWAvatar3DPreviewViewManager manager = (TWAvatar3DPreviewViewManager) js.getViewManager("Avatar3DPreview");
    Map<String, Object> props = new HashMap<>();
    props.put("zoomType", "FACE");
    props.put("previewUrl", "https://cdn.example.test/avatar.png");
    props.put("cameraUpdateData", Collections.singletonMap("distance", 2.0));

    PreviewView view = manager.createView(context, Arguments.makeNativeMap(props));

    assertEquals("FACE", view.getZoomType());
    assertEquals("https://cdn.example.test/avatar.png", view.getPreviewUrl());
    assertEquals(2.0, view.getCameraUpdateData().getDouble("distance"), 0);
    assertEquals("FACE", manager.previewState.getCurrentZoomLevel().getValue());
  }

  @Test
  public void previewManagersShareTheFirstOnesDelegateAndOnlyTheFirstPreviewIsInitialized() {
    TWAvatarPreviewViewManager first = (TWAvatarPreviewViewManager) js.getViewManager("AvatarPreviewView");
    TWAvatarPreviewViewManager second = (TWAvatarPreviewViewManager) js.getViewManager("AvatarPreviewView");
    assertSame(first.delegate, second.delegate);

    PreviewView a = second.createView(context, Arguments.makeNativeMap(Collections.singletonMap("zoomType", "BODY")));
    PreviewView b = second.createView(context, Arguments.makeNativeMap(Collections.singletonMap("zoomType", "FACE")));

    assertTrue(a.getInitialized());
    assertFalse(b.getInitialized());
    assertEquals("FACE", first.state.getCurrentZoomLevel().getValue());
    assertEquals(null, second.state.getCurrentZoomLevel().getValue());
  }
}
