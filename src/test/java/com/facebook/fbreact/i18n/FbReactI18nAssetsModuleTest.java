package com.facebook.fbreact.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.R;
import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbReactI18nAssetsModuleTest {
  @Test
  public void aLocaleWithoutItsOwnTableGetsItsLanguagesAndAnUnknownLanguageNone() {
    ReactHostStandIn js = OneModuleHost.create("I18nAssets", FbReactI18nAssetsModule.class,
        c -> new FbReactI18nAssetsModule(c, R.raw.ads_countries_config, R.raw.localizable));
    assertEquals("{}", js.invoke("I18nAssets", "getLocalizableStrings", "en_GB").returnValue);
    assertNull(js.invoke("I18nAssets", "getLocalizableStrings", "fr_FR").returnValue);
    assertEquals("{}", ((String) js.invoke("I18nAssets", "getAdsCountriesConfig").returnValue).trim());
  }
}
