package com.facebook.prefs.shared.config;

import com.facebook.common.coldstartexperiments.loader.FbColdStartExperiments;
import com.facebook.config.application.Product;
import com.facebook.inject.ApplicationScope;
import com.facebook.kinject.KInjector;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

/**
 * Switches of the preference store. Reads wait for the store to load (no startup cache), listeners
 * run on the default executor and every value is kept inline (no external value storage).
 */
public class FbSharedPreferencesConfig {
  private final KInjector injector;

  public FbSharedPreferencesConfig(KInjector injector) {
    this.injector = injector;
  }

  public boolean isStartupCacheEnabled() {
    return false;
  }

  public boolean shouldUpdateStartupCache() {
    return isStartupCacheEnabled();
  }

  public boolean useDefaultExecutorForListeners() {
    return true;
  }

  public boolean isExternalStorageEnabled() {
    return false;
  }

  /** Strings longer than this go to external storage; 0 keeps every value inline. */
  public long getExternalStorageLengthThreshold() {
    return 0L;
  }

  @Nullable
  public Product currentProduct() {
    return ApplicationScope.getInstance(UL.id.product);
  }

  public static FbSharedPreferencesExperiment fb4aExperiment() {
    return FbColdStartExperiments.get(null);
  }

  public static MessengerSharedPreferencesExperiment messengerExperiment() {
    return FbColdStartExperiments.get(null);
  }
}
