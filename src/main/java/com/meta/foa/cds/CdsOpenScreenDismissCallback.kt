package com.meta.foa.cds

import android.os.Parcelable

public interface CdsOpenScreenDismissCallback : Parcelable {
    public companion object

    /**
     * RUNTIME retention keeps this annotation readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    public annotation class CdsDismissReason {}
}
