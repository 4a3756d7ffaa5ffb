/*
 * Declares a staged builder for the app_theme_preferences event, whose interface types force the
 * order of the required fields. Factory.createAppThemePreferences yields the root type; setEvent
 * leads to CurrentFbTheme, setCurrentFbTheme to CurrentOsTheme, and setCurrentOsTheme to Loggable.
 * At that last stage four nullable fields may be added before logging.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;
import com.facebook.analytics.structuredlogger.base.TypedEvent;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
* APP_THEME_PREFERENCES
*/
public interface AppThemePreferences extends SampleableEvent {

  /**
  * APP_THEME_PREFERENCES_CURRENT_FB_THEME
  */
  public static interface CurrentFbTheme {

    /**
     * This is the second required step, so the non-null FB theme must be given before the OS
     * theme.
     */
    AppThemePreferences.CurrentOsTheme setCurrentFbTheme(@Nonnull String currentFbTheme);

  }

  /**
  * APP_THEME_PREFERENCES_CURRENT_OS_THEME
  */
  public static interface CurrentOsTheme {

    AppThemePreferences.Loggable setCurrentOsTheme(@Nonnull String currentOsTheme);

  }

  /**
  * Creates the app_theme_preferences event.
  */
  public static class Factory {

    /**
     * Callers outside this package go through this method, because AppThemePreferencesImpl and its
     * constructor are package-private.
     */
    public static AppThemePreferences createAppThemePreferences(Logger logger) {
      TypedEvent base = logger.createEvent("app_theme_preferences");
      return new AppThemePreferencesImpl(base);
    }
  }

  /**
  * APP_THEME_PREFERENCES_EVENT
  */
  AppThemePreferences.CurrentFbTheme setEvent(@Nonnull String event);


  /**
   * Every setter on this stage returns Loggable, so the optional entry point, the extra logging
   * map and the new themes can be chained freely or left out.
   */
  public interface Loggable extends StructuredEventLoggable<AppThemePreferences> {

    /**
    * APP_THEME_PREFERENCES_ENTRY_POINT
    */
    AppThemePreferences.Loggable setEntryPoint(
      @Nullable String entryPoint
    );

    /**
    * APP_THEME_PREFERENCES_EXTRA_LOGGING
    */
    AppThemePreferences.Loggable setExtraLogging(
      @Nullable Map<String, String> extraLogging
    );

    /**
    * APP_THEME_PREFERENCES_NEW_FB_THEME
    */
    AppThemePreferences.Loggable setNewFbTheme(
      @Nullable String newFbTheme
    );

    /**
    * APP_THEME_PREFERENCES_NEW_OS_THEME
    */
    AppThemePreferences.Loggable setNewOsTheme(
      @Nullable String newOsTheme
    );

  }

}
