package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;
import com.lorletix.twilight.privacy.alaska.TwilightConsentFlowInAppBrowserActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A consent screen opens a link in the in-app browser and hears when it is closed. */
@RunWith(RobolectricTestRunner.class)
public class ConsentActionsTest {

  @Test
  public void closingTheOpenedLinkRunsTheScreensCloseCallback() {
    Application app = RuntimeEnvironment.getApplication();
    AtomicInteger closed = new AtomicInteger();
    String action = "bk.action.privacy.consent.OpenIAWLink";
    assertTrue(ULStatics.isKnownAction(action));

    ULStatics.invokeAction(action,
        new Arguments(Arrays.asList("https://consent.example/terms",
            new Function((OpaqueExpression) (args, env) -> closed.incrementAndGet()))),
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(TwilightConsentFlowInAppBrowserActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("https://consent.example/terms", started.getStringExtra("redirect_url"));
    ActivityController<TwilightConsentFlowInAppBrowserActivity> browser =
        Robolectric.buildActivity(TwilightConsentFlowInAppBrowserActivity.class, started).setup();
    assertEquals(0, closed.get());
    browser.get().finish();
    browser.pause().stop().destroy();
    assertEquals(1, closed.get());
  }
}
