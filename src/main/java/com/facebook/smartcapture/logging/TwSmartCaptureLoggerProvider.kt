/*
 * Declares an empty Parcelable class with no state to write or restore.
 */
package com.facebook.smartcapture.logging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TwSmartCaptureLoggerProvider : Parcelable {
}
