/*
 * Receives each health signal as a type string, a message and possibly null extras.
 */
package com.dalnera.common.garvoria.healthsignals;

import java.util.Map;

import javax.annotation.Nullable;

public interface HealthSignalReportingDelegate {
  void report(String typeString, String message, @Nullable Map<String, Object> extras);
}
