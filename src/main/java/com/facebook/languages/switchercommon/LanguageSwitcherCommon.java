/*
 * Applies an app locale string to the Android resources. setAppLocale parses the string and writes
 * the locale into the resource configuration if it differs. It then sets the layout direction and
 * makes the locale the JVM default. The context and locales fields must be non-null before the
 * call; locales supplies the list of right-to-left languages.
 */
package com.facebook.languages.switchercommon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.common.locale.Locales;
import com.facebook.common.string.StringUtil;
import com.facebook.common.util.LocaleUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

import java.util.Locale;

@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class LanguageSwitcherCommon {

  private Context context;

  protected Locales locales;

  public final void setAppLocale(String appLocale) {
    // An empty locale string leaves the resources and the default locale unchanged.
    if (StringUtil.isEmpty((CharSequence) appLocale)) {
      return;
    }

    Locale currentLocale = LocaleUtil.parseLocale(appLocale);

    Tracer.startTracer("LanguageSwitcherCommon.setAppLocale");
    try {
      Resources resources = context.getResources();
      Configuration configuration = resources.getConfiguration();

      // The configuration is only rewritten when the locale actually changes.
      if (!currentLocale.equals(configuration.locale)) {
        configuration.locale = currentLocale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }

      ApplicationInfo appInfo = context.getApplicationInfo();
      // A locale counts as right-to-left if either its language code, such as "fa", or its full
      // form, such as "fa_IR", is in the list.
      boolean forceRtlTranslatedLanguage =
          locales.getRtlLanguages().contains(currentLocale.getLanguage()) ||
          locales.getRtlLanguages().contains(currentLocale.toString());
      boolean allowRtl = (appInfo.flags & ApplicationInfo.FLAG_SUPPORTS_RTL) != 0;

      // The layout direction follows the locale only for listed languages in apps that support RTL.
      Locale defaultLocale = (allowRtl && forceRtlTranslatedLanguage)
          ? currentLocale : Locale.US;
      // setLayoutDirection exists only from API 17, and the resources and configuration are read
      // again after the locale update.
      if (Build.VERSION.SDK_INT >= 17) {
        resources = context.getResources();
        configuration = resources.getConfiguration();
        configuration.setLayoutDirection(defaultLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }
      // The JVM default locale is set only after the resources are updated.
      Locale.setDefault(currentLocale);
    } finally {
      // The tracer is stopped in finally, so it is closed even if a resource update throws.
      Tracer.stopTracer(false);
    }
  }
}
