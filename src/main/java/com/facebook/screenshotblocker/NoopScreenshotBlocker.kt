/*
 * ScreenshotBlocker whose block call leaves the given dialog untouched.
 */
package com.facebook.screenshotblocker

import android.app.Dialog

public class NoopScreenshotBlocker : ScreenshotBlocker {
  override fun block(dialog: Dialog) {
    // no-op
  }
}
