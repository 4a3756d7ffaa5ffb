/*
 * Implements every stage of the app theme event in one package-private class, so each step returns
 * this under the next interface type. Setters write fixed snake_case keys through setField on the
 * wrapped TypedEvent, and isSampled and log defer to TypedEventBase.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class AppThemePreferencesImpl<T> extends TypedEventBase implements AppThemePreferences, AppThemePreferences.CurrentFbTheme, AppThemePreferences.CurrentOsTheme, AppThemePreferences.Loggable {
  AppThemePreferencesImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  /**
   * Example chain: setEvent("x").setCurrentFbTheme("dark").setCurrentOsTheme("light") yields this
   * same object as Loggable, with event, current_fb_theme and current_os_theme set.
   */
  @Override
  public final CurrentFbTheme setEvent(
    @Nonnull String event
  ) {
    this.setField("event", event);
    return this;
  }

  @Override
  public final CurrentOsTheme setCurrentFbTheme(
    @Nonnull String currentFbTheme
  ) {
    this.setField("current_fb_theme", currentFbTheme);
    return this;
  }

  @Override
  public final Loggable setCurrentOsTheme(
    @Nonnull String currentOsTheme
  ) {
    this.setField("current_os_theme", currentOsTheme);
    return this;
  }

  /**
   * The raw Map parameter still overrides the interface method that takes Map<String, String>,
   * because both erase to Map. The map is passed to setField unchanged.
   */
  @Override
  public final Loggable setExtraLogging(
    @Nullable Map extraLogging
  ) {
    this.setField("extra_logging", extraLogging);
    return this;
  }

  @Override
  public final Loggable setEntryPoint(
    @Nullable String entryPoint
  ) {
    this.setField("entry_point", entryPoint);
    return this;
  }

  @Override
  public final Loggable setNewOsTheme(
    @Nullable String newOsTheme
  ) {
    this.setField("new_os_theme", newOsTheme);
    return this;
  }

  @Override
  public final Loggable setNewFbTheme(
    @Nullable String newFbTheme
  ) {
    this.setField("new_fb_theme", newFbTheme);
    return this;
  }
}
