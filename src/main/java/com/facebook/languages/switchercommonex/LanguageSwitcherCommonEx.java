/*
 * Reapplies the current app locale whenever any preference changes, without looking at the changed
 * key. It first updates the locale of the FbResources base resources and pushes that configuration
 * onto the wrapper. It then calls the inherited setAppLocale, which updates the context's
 * resources, the layout direction and the default locale.
 */
package com.facebook.languages.switchercommonex;

import android.content.res.Configuration;

import com.facebook.common.string.StringUtil;
import com.facebook.common.util.LocaleUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.languages.switchercommon.LanguageSwitcherCommon;
import com.facebook.prefs.versioned.VersionedPreferences;
import com.facebook.resources.FbResources;
import com.facebook.ultralight.Dependencies;

import java.util.Locale;

@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class LanguageSwitcherCommonEx extends LanguageSwitcherCommon implements
    VersionedPreferences.OnSharedPreferenceChangeListener {
  private FbResources resources;

  @Override
  public final void onSharedPreferenceChanged(VersionedPreferences preferences, String key) {
    // The locale comes from the inherited locales field as a string; if that string is empty, the
    // method does nothing.
    String appLocale = locales.getAppLocale().toString();
    if (!StringUtil.isEmpty((CharSequence) appLocale)) {
      Locale currentLocale = LocaleUtil.parseLocale(appLocale);
      FbResources fbResources = this.resources;
      Tracer.startTracer("updateLocale");
      try {
        Configuration configuration = fbResources.baseResources.getConfiguration();
        // The base resources and the wrapper are refreshed only when the locale differs, but
        // setAppLocale below runs either way.
        if (!currentLocale.equals(configuration.locale)) {
          configuration.locale = currentLocale;
          fbResources.baseResources.updateConfiguration(configuration, fbResources.baseResources.getDisplayMetrics());
          fbResources.applyConfiguration(
              fbResources.baseResources.getConfiguration(), fbResources.baseResources.getDisplayMetrics());
        }
      } finally {
        Tracer.stopTracer(false);
      }
      // This runs after the tracer is stopped, so its own tracing is not nested inside
      // "updateLocale".
      setAppLocale(appLocale);
    }
  }
}
