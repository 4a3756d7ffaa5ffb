package com.lorletix.twilight.modules.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import X.CallNotificationHandler;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.activity.XOCMainActivity;
import com.lorletix.twilight.modules.calling.platformsdk.intent.TwilightCallNotificationBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a call notification's action, as the manifest receiver gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightCallNotificationBroadcastReceiverTest {
  private static final long HANDLE_CALL_NOTIFICATIONS = 36314558375599555L;

  private Application app;
  private MobileConfigManagerHolder holder;
  private MobileConfigOverrideUtil overrides;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    holder = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().removeAllOverrides();
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    app.getPackageManager().getReceiverInfo(new ComponentName(app, TwilightCallNotificationBroadcastReceiver.class), 0);
  }

  private static Intent tap(String action) {
    return new Intent(RuntimeEnvironment.getApplication(), TwilightCallNotificationBroadcastReceiver.class)
        .putExtra(CallNotificationHandler.EXTRA_ACTION, action);
  }

  @Test
  public void actionOpensTheMainScreenWithIt() {
    overrides.setBoolOverride(HANDLE_CALL_NOTIFICATIONS, true);

    new TwilightCallNotificationBroadcastReceiver().onReceive(app, tap("ANSWER"));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(XOCMainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("ANSWER", started.getStringExtra(CallNotificationHandler.EXTRA_ACTION));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Test
  public void nothingHappensWithTheFlagOffOrWithoutAnAction() {
    new TwilightCallNotificationBroadcastReceiver().onReceive(app, tap("ANSWER"));
    assertNull(shadowOf(app).getNextStartedActivity());

    overrides.setBoolOverride(HANDLE_CALL_NOTIFICATIONS, true);
    new TwilightCallNotificationBroadcastReceiver().onReceive(app, tap(""));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
