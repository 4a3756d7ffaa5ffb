/*
 * Base overlay fragment that takes its logger from a host implementing SelfieCaptureLoggerActivity
 * on attach and clears it on detach. The logger is therefore null outside attachment or when the
 * host is another type.
 */
package com.facebook.smartcapture.ui

import android.content.Context
import com.facebook.smartcapture.logging.SelfieCaptureLogger
import com.facebook.smartcapture.logging.SelfieCaptureLoggerActivity

abstract class SelfieCaptureOverlayFragment : DrawableProviderFragment() {
  @JvmField
  protected var logger: SelfieCaptureLogger? = null

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    (context as? SelfieCaptureLoggerActivity)?.also { logger = it.getSelfieCaptureLogger() }
  }

  final override fun onDetach() {
    super.onDetach()
    logger = null
  }

  companion object
}
