package com.facebook.common.appjobs.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.common.appjobs.scheduler.AppJobsScheduler;
import com.facebook.inject.ApplicationScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.storage.trash.fbapps.FbTrashManager;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AppJobsDispatcherImplTest {
  @Test
  public void whatWasMovedToTheTrashIsDeletedWhenTheStartsSchedulerGetsTheBackgroundTrigger() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File photo = new File(new File(app.getCacheDir(), "photos"), "photo.jpg");
    assertTrue(photo.getParentFile().mkdirs());
    assertTrue(photo.createNewFile());
    FbTrashManager trashManager = ApplicationScope.getInstance(UL.id.fbTrashManager);
    assertTrue(trashManager.moveToTrash(photo.getParentFile()));
    assertFalse(photo.exists());
    File trash = new File(app.getFilesDir(), "trash");
    assertEquals(1, trash.list().length);

    AppJobsScheduler scheduler = ApplicationScope.getInstance(UL.id.appJobsScheduler);
    scheduler.onTrigger("app_backgrounded", -1L);

    long deadline = System.currentTimeMillis() + 10_000;
    while (trash.list().length > 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    assertEquals(0, trash.list().length);
    assertTrue(trash.exists());
  }

  @Test
  public void theOldDelayedWorkerKeysAreCleanedUpOnlyOnce() throws Exception {
    // The start's application_init runs job 15 itself and marks the clean-up done; the test then
    // starts over from an app that has not cleaned up yet.
    StartJobs.awaitAndClearEvents(RuntimeEnvironment.getApplication());
    AppJobsDispatcher dispatcher = ApplicationScope.getInstance(UL.id.appJobsDispatcher);
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    PrefKey cleanedUp = SharedPrefKeys.ROOT.extend("delayed_worker_old_prefs_cleaned_up");
    assertTrue(prefs.getBoolean(cleanedUp, false));
    PrefKey old = SharedPrefKeys.ROOT.extend("delayed_worker/last_run");
    prefs.edit().remove(cleanedUp).putLong(old, 5L).commit();

    dispatcher.runAppJob(15);
    assertFalse(prefs.hasPreference(old));

    prefs.edit().putLong(old, 6L).commit();
    dispatcher.runAppJob(15);
    assertEquals(6L, prefs.getLong(old, 0L));
  }
}
