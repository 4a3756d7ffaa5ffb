package com.lorletix.twilight.brirenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import X.OneTimeSetupFlag;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.base.applicationholder.ApplicationHolder;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.lorletix.twilight.R;
import com.lorletix.twilight.modules.push.PushNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The main screen's jobs. The React host here holds only the push module: TwilightApplication
 * hosts XOCReactNativeHost, whose packages are not all in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = XOCMainActivityTest.TestApp.class)
public class XOCMainActivityTest {
  public static class TestApp extends Application implements ReactApplication, Configuration.Provider {
    private final ReactNativeHost host = new ReactNativeHost(this) {
      @Override
      public boolean getUseDeveloperSupport() {
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(new ReactPackage() {
          @Override
          public List<NativeModule> createNativeModules(ReactApplicationContext context) {
            return Collections.<NativeModule>singletonList(new PushNotificationManager(null, context));
          }

          @Override
          public List<ViewManager> createViewManagers(ReactApplicationContext context) {
            return Collections.emptyList();
          }
        });
      }
    };

    @Override
    public void onCreate() {
      super.onCreate();
      ApplicationHolder.set(this);
      FbInjector.a(this);
      // WorkManager over an in-memory database open to the main thread, with synchronous executors.
      Configuration config = getWorkManagerConfiguration();
      WorkManagerImpl.setDelegate(
          new WorkManagerImpl(this, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
      return host;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
      return new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    }
  }

  private static XOCMainActivity launch(Intent launch) {
    XOCLoginActivity launcher = Robolectric.buildActivity(XOCLoginActivity.class, launch).setup().get();
    Intent main = shadowOf(launcher).getNextStartedActivity();
    assertEquals(XOCMainActivity.class.getName(), main.getComponent().getClassName());
    return Robolectric.buildActivity(XOCMainActivity.class, main).setup().get();
  }

  private static Intent launcherIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), XOCLoginActivity.class).setAction(Intent.ACTION_MAIN);
  }

  @Test
  public void launcherOpensMainScreenWithTwilightAppAndBottomNavigation() {
    XOCMainActivity main = launch(launcherIntent());
    ReactHostStandIn js = new ReactHostStandIn(((TestApp) main.getApplication()).getReactNativeHost());
    List<ReactInstanceManager.MountedApplication> mounted = js.getMountedApplications();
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
    for (String name : new String[] {
        "pushRegistrationSchedulePeriodicWork",
        "TwilightE2EEKeypairRegistration_oculus_fitness",
        "TwilightOTASchemaDownloadWorker",
        "TwilightPrivacySettingsSyncWorker"}) {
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
    ReactHostStandIn js = new ReactHostStandIn(((TestApp) main.getApplication()).getReactNativeHost());
    assertEquals(Collections.<Object>singletonList(payload), js.getEmittedEvents("notificationClicked"));
  }

  @Test
  public void newShareIntentWhileRunningBecomesTheScreenIntent() {
    XOCMainActivity main = launch(launcherIntent());
    main.onNewIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "t"));
    assertEquals(Intent.ACTION_VIEW, main.getIntent().getAction());
    assertTrue(main.getIntent().getDataString().contains("share_link?url=t&summary="));
  }
}
