package com.meta.foa.cds

/**
 * Called when the person cancels a CDS screen from its loading or error view.
 */
fun interface CdsNativeOnCancelCallback {
  fun onCancel()
}
