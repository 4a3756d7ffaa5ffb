package com.lorletix.twilight.brirenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import X.OneTimeSetupFlag;
import X.ThemeUpdateTask;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactInstanceManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorletix.twilight.R;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.e2ee.TwilightE2EEProductUseCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The main screen's jobs, on the app's own application and React host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class XOCMainActivityTest {
  @Before
  public void setUp() {
    // WorkManager is process-wide: each test gets its own, over an in-memory database open to the
    // main thread, with synchronous executors.
    Configuration config =
        new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    WorkManagerImpl.setDelegate(new WorkManagerImpl(
        RuntimeEnvironment.getApplication(), config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  private static ReactHostStandIn js(XOCMainActivity main) {
    return new ReactHostStandIn(((TwilightApplication) main.getApplication()).getReactNativeHost());
  }

  private static ActivityController<XOCMainActivity> launchController(Intent launch) {
    XOCLoginActivity launcher = Robolectric.buildActivity(XOCLoginActivity.class, launch).setup().get();
    Intent main = shadowOf(launcher).getNextStartedActivity();
    assertEquals(XOCMainActivity.class.getName(), main.getComponent().getClassName());
    return Robolectric.buildActivity(XOCMainActivity.class, main).setup();
  }

  private static XOCMainActivity launch(Intent launch) {
    return launchController(launch).get();
  }

  private static Intent launcherIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), XOCLoginActivity.class).setAction(Intent.ACTION_MAIN);
  }

  @Test
  public void launcherOpensMainScreenWithTwilightAppAndBottomNavigation() {
    XOCMainActivity main = launch(launcherIntent());
    List<ReactInstanceManager.MountedApplication> mounted = js(main).getMountedApplications();
    assertEquals(1, mounted.size());
    assertEquals("TwilightApp", mounted.get(0).moduleName);
    assertNotNull(main.findViewById(R.id.bottom_navigation));
  }

  @Test
  public void sharedTextBecomesFormEncodedShareLink() {
    Intent share = new Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, "a b&c")
        .putExtra(Intent.EXTRA_SUBJECT, "x=y");
    Uri uri = XOCMainActivity.buildShareIntent(share).getData();
    assertEquals("/share_link", uri.getPath());
    assertEquals("url=a+b%26c&summary=x%3Dy", uri.getEncodedQuery());
    Uri noSubject = XOCMainActivity.buildShareIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "t")).getData();
    assertEquals("", noSubject.getQueryParameter("summary"));
    assertNull(XOCMainActivity.buildShareIntent(new Intent(Intent.ACTION_VIEW)));

    // Shared at cold start, the link reaches the mounted root's route params.
    XOCMainActivity main = launch(launcherIntent().setAction(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "a b&c").putExtra(Intent.EXTRA_SUBJECT, "x=y"));
    Bundle params = js(main).getMountedApplications().get(0).initialProperties.getBundle("route").getBundle("params");
    assertEquals("oculus://view/share_link?url=a+b%26c&summary=x%3Dy", params.getString("linkURI"));
  }

  @Test
  public void shareWithoutTextKeepsTheIntent() {
    assertNull(XOCMainActivity.buildShareIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg")));
  }

  @Test
  public void initialNotificationBecomesItsDeeplinkAndBadJsonKeepsTheIntent() {
    XOCMainActivity main = launch(launcherIntent()
        .putExtra("initial_notification", "{\"params\":{\"deeplink_uri\":\"app://view/inbox\"}}"));
    assertEquals(Intent.ACTION_VIEW, main.getIntent().getAction());
    assertEquals("app://view/inbox", main.getIntent().getDataString());

    XOCMainActivity bad = launch(launcherIntent().putExtra("initial_notification", "{not json"));
    assertEquals(Intent.ACTION_MAIN, bad.getIntent().getAction());
    assertNull(bad.getIntent().getData());
  }

  @Test
  public void periodicWorksAreEnqueuedOnceUnderTheirNames() throws Exception {
    OneTimeSetupFlag.done = false;
    launch(launcherIntent());
    launch(launcherIntent());
    WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
    List<String> names = new ArrayList<>(Arrays.asList(
        "pushRegistrationSchedulePeriodicWork",
        "TwilightOTASchemaDownloadWorker",
        "TwilightPrivacySettingsSyncWorker"));
    for (TwilightE2EEProductUseCase useCase : TwilightE2EEProductUseCase.values()) {
      names.add("TwilightE2EEKeypairRegistration_" + useCase.getValue());
    }
    for (String name : names) {
      List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get();
      assertEquals(name, 1, infos.size());
    }
  }

  @Test
  public void notificationClickOnRunningScreenEmitsRawPayload() {
    XOCMainActivity main = launch(launcherIntent());
    String payload = "{\"id\":7}";
    main.onNewIntent(new Intent().putExtra("initial_notification", payload));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.<Object>singletonList(payload), js(main).getEmittedEvents("notificationClicked"));
  }

  @Test
  public void newShareIntentWhileRunningBecomesTheScreenIntent() {
    XOCMainActivity main = launch(launcherIntent());
    main.onNewIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "t"));
    assertEquals(Intent.ACTION_VIEW, main.getIntent().getAction());
    assertTrue(main.getIntent().getDataString().contains("share_link?url=t&summary="));
  }

  /** Two tabs on the bottom navigation: the screen's layout holds none of its own. */
  private static void addTabs(BottomNavigationView tabs) {
    tabs.getMenu().add(0, 1, 0, "a");
    tabs.getMenu().add(0, 2, 0, "b");
  }

  @Test
  public void selectedTabSurvivesRecreation() {
    ActivityController<XOCMainActivity> controller = launchController(launcherIntent());
    BottomNavigationView tabs = controller.get().findViewById(R.id.bottom_navigation);
    addTabs(tabs);
    tabs.setSelectedItemId(2);
    Bundle state = new Bundle();
    controller.saveInstanceState(state).pause().stop().destroy();

    // The new screen gets its tabs as its layout is set, before onCreate reads the saved tab; it is
    // only created, so the selection comes from the screen's own state and not the views' restore.
    ActivityController<XOCMainActivity> again =
        Robolectric.buildActivity(XOCMainActivity.class, controller.getIntent());
    ((ViewGroup) again.get().findViewById(android.R.id.content))
        .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
          @Override
          public void onChildViewAdded(View parent, View child) {
            addTabs(child.findViewById(R.id.bottom_navigation));
          }

          @Override
          public void onChildViewRemoved(View parent, View child) {}
        });
    again.create(state);
    assertEquals(2, ((BottomNavigationView) again.get().findViewById(R.id.bottom_navigation)).getSelectedItemId());
  }

  private static int postedThemeUpdates() {
    int count = 0;
    for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        m != null;
        m = ReflectionHelpers.getField(m, "next")) {
      if (m.getCallback() instanceof ThemeUpdateTask) {
        count++;
      }
    }
    return count;
  }

  @Test
  public void darkModeChangePostsOneThemeUpdate() {
    ActivityController<XOCMainActivity> controller = launchController(launcherIntent());
    RuntimeEnvironment.setQualifiers("+night");
    controller.configurationChange();
    assertEquals(1, postedThemeUpdates());
    shadowOf(Looper.getMainLooper()).idle();
    XOCMainActivity main = controller.get();
    View tabBar = main.findViewById(R.id.tab_bar_container);
    assertEquals(main.getColor(R.color.xoc_tab_bar), ((ColorDrawable) tabBar.getBackground()).getColor());

    // A change that leaves dark mode as it is posts none.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange();
    assertEquals(0, postedThemeUpdates());
  }

  @Test
  public void dailySchemaWorkFetchesThePrivacySchemaFromItsEndpoint() throws Exception {
    AtomicInteger fetches = new AtomicInteger();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/frl/privacy/collection-schema", exchange -> {
      fetches.incrementAndGet();
      exchange.sendResponseHeaders(503, -1);
      exchange.close();
    });
    server.start();
    System.setProperty("schema.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    try {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
      shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
      Trackers.setInstance(null);
      setUp();
      ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
      launch(launcherIntent());
      long end = System.currentTimeMillis() + 10_000;
      while (fetches.get() == 0) {
        assertTrue(System.currentTimeMillis() < end);
        Thread.sleep(20);
      }
    } finally {
      server.stop(0);
      System.clearProperty("schema.endpoint");
      Trackers.setInstance(null);
    }
  }
}
