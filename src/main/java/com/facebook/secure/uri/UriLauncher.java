package com.facebook.secure.uri;

import android.content.Context;
import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Launches a URI after the implementation's own filter checks.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface UriLauncher {

  /**
   * Launch a new intent with filter checks against provide uri
   *
   * @return true if the intent was launched successfully
   */
  boolean launch(Uri uri, Context context);
}
