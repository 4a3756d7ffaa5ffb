package com.facebook.imagepipeline.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbBitmapMemoryCacheParamsSupplierTest {
  private MobileConfigOverrideUtil overrides;
  private ActivityManager activityManager;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
  }

  @After
  public void tearDown() {
    overrides.removeOverride(MC.android_bitmap_cache_size_tuning.cap_to_device_memory);
  }

  private void setTotalMemory(long bytes) {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    info.totalMem = bytes;
    shadowOf(activityManager).setMemoryInfo(info);
  }

  @Test
  public void defaultPathKeeps256EntriesAndTheFiveMinuteCheck() {
    FbBitmapMemoryCacheParamsSupplier supplier =
        ApplicationScope.getInstance(UL.id.fbBitmapMemoryCacheParamsSupplier);
    MemoryCacheParams defaults = new DefaultBitmapMemoryCacheParamsSupplier(activityManager).a();

    MemoryCacheParams params = supplier.get();

    assertEquals(256, params.maxCacheEntries);
    assertEquals(5 * 60 * 1000L, params.paramsCheckIntervalMs);
    assertTrue(params.maxCacheSize <= defaults.maxCacheSize);
    assertTrue(params.maxCacheSize >= defaults.maxCacheSize / 2);
  }

  @Test
  public void capToDeviceMemoryTakesOnePercentOfRamButNeverGrowsTheCache() {
    overrides.setBoolOverride(MC.android_bitmap_cache_size_tuning.cap_to_device_memory, true);
    FbBitmapMemoryCacheParamsSupplier supplier =
        ApplicationScope.getInstance(UL.id.fbBitmapMemoryCacheParamsSupplier);
    MemoryCacheParams defaults = new DefaultBitmapMemoryCacheParamsSupplier(activityManager).a();

    setTotalMemory(100L * 1024 * 1024);
    assertEquals((int) (100L * 1024 * 1024 * 0.01), supplier.get().maxCacheSize);

    setTotalMemory(8L * 1024 * 1024 * 1024);
    assertEquals(defaults.maxCacheSize, supplier.get().maxCacheSize);
  }
}
