package com.lorletix.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.gcm.InitialNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The older main screen: notification deeplinks on launch and push registration once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightActivityTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // WorkManager over an in-memory database open to the main thread, with synchronous executors.
    Configuration config =
        new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  private TwilightActivity launch(Intent intent) {
    return Robolectric.buildActivity(TwilightActivity.class, intent).setup().get();
  }

  private List<WorkInfo> registrations() throws Exception {
    return WorkManager.getInstance(app).getWorkInfosForUniqueWork("pushRegistrationScheduleWork").get();
  }

  @Test
  public void initialNotificationDeeplinkBecomesTheIntentAndLoggedInUserRegistersForPush() throws Exception {
    FBLoginAuthHelper.setCredentials(app, "4", "token");
    String payload = "{\"params\":{\"deeplink_uri\":\"app://view/inbox\"}}";
    TwilightActivity screen =
        launch(new Intent(app, TwilightActivity.class).putExtra("initial_notification", payload));
    assertEquals(Intent.ACTION_VIEW, screen.getIntent().getAction());
    assertEquals("app://view/inbox", screen.getIntent().getDataString());
    assertEquals(payload, InitialNotification.initialNotification);
    assertEquals(1, registrations().size());
  }

  @Test
  public void badPayloadKeepsTheIntentAndRegistrationWaitsForLogin() throws Exception {
    FBLoginAuthHelper.clearCredentials(app);
    TwilightActivity screen = launch(
        new Intent(app, TwilightActivity.class).setAction(Intent.ACTION_MAIN).putExtra("initial_notification", "{bad"));
    assertEquals(Intent.ACTION_MAIN, screen.getIntent().getAction());
    assertNull(screen.getIntent().getData());
    assertEquals(0, registrations().size());

    FBLoginAuthHelper.setCredentials(app, "4", "token");
    assertEquals(1, registrations().size());
  }

  @Test
  public void notificationIntentWhileRunningReachesJsAsNotificationClicked() {
    TwilightActivity screen = launch(new Intent(app, TwilightActivity.class));
    String payload = "{\"id\":7}";
    screen.onNewIntent(new Intent().putExtra("initial_notification", payload));
    ReactHostStandIn js = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost());
    assertEquals(Collections.<Object>singletonList(payload), js.getEmittedEvents("notificationClicked"));
  }
}
