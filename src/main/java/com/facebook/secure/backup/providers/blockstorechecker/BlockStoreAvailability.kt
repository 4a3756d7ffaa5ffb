package com.facebook.secure.backup.providers.blockstorechecker

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Block Store is a Play services API, so it is there only where Play services is. */
class BlockStoreAvailability(private val googleApiAvailability: GoogleApiAvailability) {
    fun isAvailable(context: Context): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
