package com.facebook.mobileconfig.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class MobileConfigTest {
  private static final long SPECIFIER = 36314274907626185L;

  private MobileConfig mobileConfig;
  private MobileConfigManagerHolder holder;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    holder = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().removeAllOverrides();
  }

  @Test
  public void readsDefaults() {
    assertFalse(mobileConfig.getBoolean(SPECIFIER));
    assertEquals(300, mobileConfig.getInt(SPECIFIER, 300));
    assertEquals(0.5, mobileConfig.getDouble(SPECIFIER, 0.5), 0.0);
    assertEquals("fallback", mobileConfig.getString(SPECIFIER, "fallback"));
  }

  @Test
  public void readsOverrideSetThroughTheTreesOverrideUtil() {
    MobileConfigOverrideUtil overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    overrides.setBoolOverride(SPECIFIER, true);
    assertTrue(overrides.hasBoolOverride(SPECIFIER));
    assertTrue(mobileConfig.getBoolean(SPECIFIER));

    MobileConfigOptions options = new MobileConfigOptions().withResultDetails();
    assertTrue(mobileConfig.getBool(SPECIFIER, options));
    assertEquals(MobileConfigValueSource.OVERRIDE, options.resultDetails.valueSource);

    overrides.removeOverride(SPECIFIER);
    assertFalse(mobileConfig.getBoolean(SPECIFIER));
  }
}
