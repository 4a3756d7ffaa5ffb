package com.meta.foa.session

import android.os.Parcelable

/**
 * A parcelable FOA user session.
 */
interface FoaUserSession : Parcelable {
    /** Returns the session token of this FOA session. */
    fun sessionToken(): String
}
