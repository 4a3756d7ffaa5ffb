package com.facebook.diskfootprint.cleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.diskfootprint.abtest.MC$qe_fb4a_disk_footprint;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;
import com.facebook.ultralight.UL;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FileCleanerTest {
  private Application app;
  private MobileConfigManagerHolder holder;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    holder = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().setOverrideForParam(
        MC$qe_fb4a_disk_footprint.cleanupPaths, "/cache/old_images,/files/stale,/app_old_webview");
    holder.getOverridesTable().setOverrideForParam(MC$qe_fb4a_disk_footprint.cleanupIntervalMinutes, 0L);
  }

  @After
  public void tearDown() {
    holder.getOverridesTable().removeAllOverrides();
  }

  private static File withFile(File dir) throws IOException {
    dir.mkdirs();
    new File(dir, "entry.bin").createNewFile();
    return dir;
  }

  private void foreground() {
    FileCleaner.getInstance(FbInjector.get(app)).startMonitoring();
    ((FBAppsStorageResourceMonitor) ApplicationScope.getInstance(UL.id.fbAppsStorageResourceMonitor))
        .onAppForeground();
  }

  @Test
  public void foregroundBelowThresholdDeletesTheConfiguredDirectories() throws IOException {
    holder.getOverridesTable().setOverrideForParam(
        MC$qe_fb4a_disk_footprint.cleanupSpaceThreshold, Long.MAX_VALUE);
    File cache = withFile(new File(app.getCacheDir(), "old_images"));
    File files = withFile(new File(app.getFilesDir(), "stale"));
    File kept = withFile(new File(app.getFilesDir(), "kept"));
    withFile(app.getDir("old_webview", 0));

    foreground();

    assertFalse(cache.exists());
    assertFalse(files.exists());
    assertFalse(new File(app.getDir("old_webview", 0), "entry.bin").exists());
    assertTrue(kept.exists());
  }

  @Test
  public void enoughFreeSpaceDeletesNothing() throws IOException {
    holder.getOverridesTable().setOverrideForParam(MC$qe_fb4a_disk_footprint.cleanupSpaceThreshold, 0L);
    File cache = withFile(new File(app.getCacheDir(), "old_images"));

    foreground();

    assertTrue(new File(cache, "entry.bin").exists());
  }
}
