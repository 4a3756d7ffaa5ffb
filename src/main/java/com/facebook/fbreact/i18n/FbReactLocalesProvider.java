package com.facebook.fbreact.i18n;

import java.util.Locale;

/** The app's locale in the form the server and JS use ("en_US"), read from the device's default. */
public class FbReactLocalesProvider {
  private static final FbReactLocalesProvider INSTANCE = new FbReactLocalesProvider();

  public static FbReactLocalesProvider getInstance() {
    return INSTANCE;
  }

  public String getLocale() {
    Locale locale = Locale.getDefault();
    String country = locale.getCountry();
    return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
  }
}
