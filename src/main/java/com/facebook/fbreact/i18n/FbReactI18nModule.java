package com.facebook.fbreact.i18n;

import com.facebook.fbreact.specs.NativeI18nSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The locale JS formats and translates with: the app's locale and the device's. */
@ReactModule(name = "I18n")
public class FbReactI18nModule extends NativeI18nSpec {
  private final FbReactLocalesProvider localesProvider;

  public FbReactI18nModule(ReactApplicationContext reactContext, FbReactLocalesProvider localesProvider) {
    super(reactContext);
    this.localesProvider = localesProvider;
  }

  @Override
  protected Map<String, Object> buildConstants() {
    Locale locale = Locale.getDefault();
    Map<String, Object> constants = new HashMap<>();
    constants.put("fbLocaleIdentifier", localesProvider.getLocale());
    constants.put("localeIdentifier", locale.toString());
    constants.put("localeCountryCode", locale.getCountry());
    return constants;
  }
}
