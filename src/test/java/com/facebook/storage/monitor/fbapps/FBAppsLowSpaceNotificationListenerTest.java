package com.facebook.storage.monitor.fbapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.common.disk.DiskTrimmable;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.ultralight.UL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FBAppsLowSpaceNotificationListenerTest {
  private Application app;
  private MobileConfig mobileConfig;
  private MobileConfigManagerHolder holder;
  private final CountingTrimmable trimmable = new CountingTrimmable();

  static class CountingTrimmable implements DiskTrimmable {
    int nominal;
    int minimum;

    @Override
    public void trimToNominal() {
      nominal++;
    }

    @Override
    public void trimToMinimum() {
      minimum++;
    }
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    holder = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().setOverrideForParam(MC.qe_fb4a_disk_footprint.low_space_receiver_enabled, true);
    holder.getOverridesTable().setOverrideForParam(MC.qe_fb4a_disk_footprint.low_space_cleanup_type, 3L);
    ((FBAppsDiskTrimmableManager) ApplicationScope.getInstance(UL.id.stubRegistry)).registerDiskTrimmable(trimmable);
  }

  @After
  public void tearDown() {
    holder.getOverridesTable().removeAllOverrides();
  }

  private void sendLowSpace() {
    app.sendBroadcast(new Intent("android.intent.action.DEVICE_STORAGE_LOW"));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void lowSpaceBroadcastReachesTheRegisteredTrimmables() {
    FBAppsLowSpaceNotificationListener listener =
        new FBAppsLowSpaceNotificationListener(FbInjector.get(app), mobileConfig);
    listener.start();
    sendLowSpace();
    assertEquals(1, trimmable.minimum);
    assertEquals(0, trimmable.nominal);
  }

  @Test
  public void secondBroadcastWithinFiveMinutesIsIgnoredAndStopUnregisters() {
    FBAppsLowSpaceNotificationListener listener =
        new FBAppsLowSpaceNotificationListener(FbInjector.get(app), mobileConfig);
    listener.start();
    sendLowSpace();
    sendLowSpace();
    assertEquals(1, trimmable.minimum);
    listener.stop();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(6));
    sendLowSpace();
    assertEquals(1, trimmable.minimum);
  }
}
