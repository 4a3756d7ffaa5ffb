/*
 * Abstract base that keeps an Android Context for subclasses, plus an optional preferences factory
 * held privately.
 */
package com.facebook.voltron.download;

import android.content.Context;

import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AppModuleDownloadActionManager {

  /**
   * Stored as given, with no copy or conversion to the application context.
   */
  protected final Context context;
  @Nullable private final LightSharedPreferencesFactory prefsFactory;

  public AppModuleDownloadActionManager(
      Context context, @Nullable LightSharedPreferencesFactory prefsFactory) {
    this.context = context;
    this.prefsFactory = prefsFactory;
  }
}
