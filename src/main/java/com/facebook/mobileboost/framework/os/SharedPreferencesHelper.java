package com.facebook.mobileboost.framework.os;

import android.content.Context;
import android.content.SharedPreferences;

/** The app-private preference files the boost framework keeps its records in. */
public final class SharedPreferencesHelper {
  private SharedPreferencesHelper() {}

  public static SharedPreferences getPreferences(String name, Context context) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
