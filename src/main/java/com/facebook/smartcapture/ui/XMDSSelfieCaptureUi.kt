/*
 * Subclasses DefaultSelfieCaptureUi without adding members, and gets its own Parcelize
 * implementation.
 */
package com.facebook.smartcapture.ui

import kotlinx.parcelize.Parcelize

@Parcelize
class XMDSSelfieCaptureUi : DefaultSelfieCaptureUi() {
}
