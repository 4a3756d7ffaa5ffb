/*
 * Base permission screen that, on attach, keeps the host as a weakly held allow-click listener
 * when it implements OnPermissionsEventListener. The listener stays null otherwise and can be set
 * only here.
 */
package com.facebook.smartcapture.ui

import android.content.Context
import java.lang.ref.WeakReference

abstract class PermissionsFragment : DrawableProviderFragment() {
  fun interface OnPermissionsEventListener {
    /** Called when the user clicks the allow button. */
    fun onAllowClicked()
  }

  var listener: WeakReference<OnPermissionsEventListener>? = null
    private set

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnPermissionsEventListener) {
      listener = WeakReference(context)
    }
  }

  companion object
}
