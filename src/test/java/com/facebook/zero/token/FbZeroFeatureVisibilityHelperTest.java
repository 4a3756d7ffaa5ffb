package com.facebook.zero.token;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.iorg.common.zero.interfaces.ZeroFeatureVisibilityHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The zero-rating features the current token enables, and which of them show. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbZeroFeatureVisibilityHelperTest {
  private FbZeroTokenManager tokenManager;
  private ZeroFeatureVisibilityHelper helper;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    ((FbSharedPreferences) ApplicationScope.getInstance(UL.id.fbSharedPreferences)).initialize();
    tokenManager = ApplicationScope.getInstance(UL.id.fbZeroTokenManager);
    helper = ApplicationScope.getInstance(UL.id.fbZeroFeatureVisibilityHelper);
  }

  private void fetched(String... features) {
    tokenManager.onTokenFetched(
        new ZeroToken("t", "", "registered", null, "1", "Carrier", 3600, ImmutableSet.copyOf(features),
            ImmutableList.of(), "", ImmutableList.of(), "", "", ImmutableMap.of(), null, null, "",
            ZeroTrafficEnforcementConfig.DEFAULT, ImmutableList.of()),
        ZeroTokenType.NORMAL);
  }

  @Test
  public void onlyTheTokensFeaturesAreEnabled() {
    fetched("native_url_interstitial");

    assertTrue(helper.isEnabled("native_url_interstitial"));
    assertTrue(helper.isNativeUrlInterstitialVisible());
    assertFalse(helper.isEnabled("ussd_upsell"));
    assertFalse(helper.isUssdUpsellVisible());
  }

  @Test
  public void manualSwitcherHidesWhileZeroStateShows() {
    fetched("zero_state", "manual_switcher_mode");
    assertTrue(helper.isFeatureVisible("zero_state"));
    assertFalse(helper.isEnabled("manual_switcher_mode"));

    ((FbZeroFeatureVisibilityHelper) helper).recordFeatureUsed("zero_state");

    assertFalse(helper.isFeatureVisible("zero_state"));
    assertTrue(helper.isEnabled("manual_switcher_mode"));
  }
}
