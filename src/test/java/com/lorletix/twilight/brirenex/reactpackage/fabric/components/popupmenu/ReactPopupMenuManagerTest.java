package com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.TwilightApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** The popup menu view of the XOC view-manager package, as JS places and opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class ReactPopupMenuManagerTest {
  @Test
  public void showOpensTheItemsAndAPickIsSentToJsByItsIndex() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ViewGroup menuView = (ViewGroup) js.createView(
        "AndroidPopupMenu", activity, Collections.singletonMap("menuItems", Arrays.asList("Edit", "Delete")));
    menuView.setId(12);
    menuView.addView(new View(activity));

    js.receiveCommand(menuView, "AndroidPopupMenu", "show");

    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertTrue(shadowOf(popup).isShowing());
    Menu menu = popup.getMenu();
    assertEquals(2, menu.size());
    assertEquals("Delete", menu.getItem(1).getTitle().toString());
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(1));

    List<ReactContext.JSCall> sent = new ArrayList<>();
    for (ReactContext.JSCall call : js.getJSCalls()) {
      if ("receiveEvent".equals(call.method)) {
        sent.add(call);
      }
    }
    assertEquals(1, sent.size());
    assertEquals(Arrays.asList(12, "topSelectionChange"), sent.get(0).args.subList(0, 2));
    assertEquals(1.0, ((ReadableMap) sent.get(0).args.get(2)).getDouble("item"), 0);
  }
}
