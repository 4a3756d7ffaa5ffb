/*
 * Contract with a single block operation that takes an Android Dialog.
 */
package com.facebook.screenshotblocker

import android.app.Dialog

public interface ScreenshotBlocker {

  public abstract fun block(dialog: Dialog)
}
