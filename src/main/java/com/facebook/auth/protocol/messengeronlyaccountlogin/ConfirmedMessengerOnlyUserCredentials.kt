/*
 * Holds a user id, access token and session key, each of which may be null, rebuilt from a Parcel.
 * The Parcel constructor and writeToParcel must use the same field order.
 */
package com.facebook.auth.protocol.messengeronlyaccountlogin

import X.ParcelableCreators
import android.os.Parcel
import android.os.Parcelable

public class ConfirmedMessengerOnlyUserCredentials public constructor(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) : Unit {
        parcel.writeString(this.userId)
        parcel.writeString(this.accessToken)
        parcel.writeString(this.sessionKey)
    }

    /**
     * Property initializers run in declaration order, so the three strings are read in the order
     * writeToParcel writes them. Reordering these fields would swap values after a round trip.
     */
    @JvmField
    public val userId: String? = parcel.readString()
    @JvmField
    public val accessToken: String? = parcel.readString()
    @JvmField
    public val sessionKey: String? = parcel.readString()

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ConfirmedMessengerOnlyUserCredentials> =
            ParcelableCreators.create(45)
    }
}
