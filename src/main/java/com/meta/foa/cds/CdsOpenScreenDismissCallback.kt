package com.meta.foa.cds

import android.os.Parcelable

public interface CdsOpenScreenDismissCallback : Parcelable {
    public companion object {
        /** The sheet was closed by the app (a close action, or its last screen removed). */
        public const val REASON_CLOSED: Int = 0
        /** The person dismissed the sheet (swipe down, outside tap or back). */
        public const val REASON_CANCELED: Int = 1
    }

    public fun onDismiss(@CdsDismissReason reason: Int)

    /**
     * RUNTIME retention keeps this annotation readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    public annotation class CdsDismissReason {}
}
