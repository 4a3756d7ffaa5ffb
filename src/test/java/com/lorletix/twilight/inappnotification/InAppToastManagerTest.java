package com.lorletix.twilight.inappnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.brirenex.activity.XOCMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen, with the in-app toast experiment on, shows the toast broadcasts it takes on the screen in front. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class InAppToastManagerTest {
  private static void setToastExperiment(boolean on) {
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().removeAllOverrides();
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig).setBoolOverride(2342157254059301704L, on);
  }

  private static void broadcast(Application app, String message) {
    app.sendBroadcast(new Intent(InAppToastManager.ACTION_SHOW_TOAST)
        .setPackage(app.getPackageName()).putExtra(InAppToastManager.EXTRA_MESSAGE, message));
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void toastBroadcastShowsOnTheResumedScreenOnlyWhileItIsInFront() {
    Application app = RuntimeEnvironment.getApplication();
    setToastExperiment(true);
    Intent main = new Intent(app, XOCMainActivity.class).setAction(Intent.ACTION_MAIN);
    ActivityController<XOCMainActivity> controller = Robolectric.buildActivity(XOCMainActivity.class, main).setup();

    broadcast(app, "Saved");
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());

    controller.pause();
    broadcast(app, "Hidden");
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void withTheExperimentOffNoToastReceiverIsRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    setToastExperiment(false);
    XOCMainActivity activity = Robolectric.buildActivity(XOCMainActivity.class,
        new Intent(app, XOCMainActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();

    broadcast(app, "Saved");
    assertNull(activity.getInAppToastManager());
    assertEquals(0, ShadowToast.shownToastCount());
  }
}
