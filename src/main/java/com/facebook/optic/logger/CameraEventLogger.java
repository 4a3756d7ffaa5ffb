package com.facebook.optic.logger;

import com.facebook.infer.annotation.Nullsafe;

/** Records camera events by category. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CameraEventLogger {
  void logEvent(String category, String message);
}
