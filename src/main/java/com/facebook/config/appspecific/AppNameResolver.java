package com.facebook.config.appspecific;

import android.content.Context;

import com.facebook.config.application.Product;
import com.facebook.content.AppInfo;

import javax.annotation.Nullable;

/** The name the permission dialogs give the app. */
public final class AppNameResolver {
  private AppNameResolver() {}

  public static String getAppName(Context context, @Nullable Product product, @Nullable AppInfo appInfo) {
    if (appInfo != null) {
      return appInfo.getAppLabel();
    }
    return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
  }
}
