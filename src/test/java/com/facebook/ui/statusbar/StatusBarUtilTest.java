package com.facebook.ui.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {
  @Test
  public void lightStatusBarSetsTheLightFlagAndKeepsTheOthers() {
    Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    StatusBarUtil.setLightStatusBarLegacy(window, true);
    assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        decor.getSystemUiVisibility());

    StatusBarUtil.setLightStatusBarLegacy(window, false);
    assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
  }
}
