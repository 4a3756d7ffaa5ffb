package com.facebook.fos.headers.transparency.common;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads the transparency consent from preferences. */
public final class HeaderTransparencySharedPrefHelper {
  private HeaderTransparencySharedPrefHelper() {}

  /** Accepted once the user consented for at least one carrier. */
  public static boolean isTransparencyAccepted(
      FbSharedPreferences prefs, FbErrorReporter errorReporter) {
    return !getConsentList(prefs, errorReporter).isEmpty();
  }

  /** The consented carriers; an unreadable list is reported and reads as empty. */
  public static List<String> getConsentList(
      FbSharedPreferences prefs, FbErrorReporter errorReporter) {
    List<String> carriers = new ArrayList<>();
    String json = prefs.getString(HeaderTransparencyPrefKeys.CONSENT_LIST, null);
    if (json == null) {
      return carriers;
    }
    try {
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++) {
        carriers.add(array.getString(i));
      }
    } catch (JSONException e) {
      errorReporter.softReport("HeaderTransparencySharedPrefHelper", "Bad consent list", e);
      carriers.clear();
    }
    return carriers;
  }
}
