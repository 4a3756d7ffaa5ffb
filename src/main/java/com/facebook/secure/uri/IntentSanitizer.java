package com.facebook.secure.uri;

import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Sanitizes intent so it's safe to use.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IntentSanitizer {
  /**
   * Returns the intent to use, which may be a different instance from the one passed in.
   */
  Intent sanitize(Intent intent);
}
