package com.facebook.smartcapture.ui

import android.content.Context

/** Fragment which indicates to the user that the selfie session has timed out. */
open class SelfieTimeoutFragment : DrawableProviderFragment() {
  interface OnClickListener

  /**
   * Held as a strong reference, so it is cleared in onDetach().
   */
  private var listener: OnClickListener? = null

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnClickListener) {
      listener = context
    }
  }

  final override fun onDetach() {
    super.onDetach()
    listener = null
  }
}
