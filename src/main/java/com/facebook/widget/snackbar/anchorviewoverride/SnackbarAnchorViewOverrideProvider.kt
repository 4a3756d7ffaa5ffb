package com.facebook.widget.snackbar.anchorviewoverride

import android.view.View

/**
 * Allows components to override the view the snackbar is anchored to.
 */
interface SnackbarAnchorViewOverrideProvider {
  /**
   * May return null, so callers must handle the case where no anchor view is supplied.
   */
  fun getAnchorView(): View?
}
