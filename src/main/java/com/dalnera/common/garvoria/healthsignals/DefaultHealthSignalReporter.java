/*
 * Singleton delegate that writes every health signal to logcat at error level. While
 * HealthSignalSnackbar.enabled is set, it also builds a HealthSignalSnackbar from the same type,
 * message and extras and calls show, which deals with threading.
 */
package com.dalnera.common.garvoria.healthsignals;

import android.util.Log;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The default delegate of the health signal reporter: logs to logcat and, when enabled, shows a
 * snackbar.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultHealthSignalReporter implements HealthSignalReportingDelegate {

  public static final DefaultHealthSignalReporter INSTANCE = new DefaultHealthSignalReporter();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private DefaultHealthSignalReporter() {}

  @Override
  public final void report(
      String typeString, String message, @Nullable Map<String, Object> extras) {
    // For example, type "payload" and message "too big" log "PAYLOAD : too big" under the tag
    // GarvoriaHealthSignal.
    Log.e(
        "GarvoriaHealthSignal",
        String.format("%s : %s", typeString.toUpperCase(Locale.getDefault()), message));

    if (HealthSignalSnackbar.enabled) {
      if (!HealthSignalSnackbar.enabled) {
        throw new IllegalStateException("Please call HealthSignalSnackbar.init() first ");
      }
      // A null message throws IllegalArgumentException here, before any view is built.
      HealthSignalSnackbar.checkNotNull(message);
      new HealthSignalSnackbar(typeString, message, extras).show();
    }
  }
}
