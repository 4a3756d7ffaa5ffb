/*
 * Declares an open, empty Parcelable class so subclasses can extend it.
 */
package com.facebook.smartcapture.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class DefaultSelfieCaptureUi : Parcelable {
}
