package com.meta.foa.cds

import X.ActivityDismissHandler
import android.os.Parcel
import android.os.Parcelable
import java.lang.ref.WeakReference

/**
 * Hands a screen's dismissal to the caller that opened it. The handler refers to a live activity,
 * so nothing of it is written to a parcel.
 */
class CdsOpenScreenCallerDismissCallback(private val handler: ActivityDismissHandler) :
    CdsOpenScreenDismissCallback {
  override fun onDismiss(@CdsOpenScreenDismissCallback.CdsDismissReason reason: Int) {
    handler.dismiss()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {}

  companion object {
    /** A callback read back from a parcel has no caller left to reach. */
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<CdsOpenScreenCallerDismissCallback> {
          override fun createFromParcel(source: Parcel) =
              CdsOpenScreenCallerDismissCallback(ActivityDismissHandler(WeakReference(null)))

          override fun newArray(size: Int) = arrayOfNulls<CdsOpenScreenCallerDismissCallback>(size)
        }
  }
}
