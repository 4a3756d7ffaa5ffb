/*
 * Carries one yes/no answer on whether sharing is allowed, packed as a single byte in a Parcel and
 * read back by the Parcel constructor.
 */
package com.facebook.auth.protocol.messengerdevicesharingfilter

import X.ParcelableCreators
import android.os.Parcel
import android.os.Parcelable

public class MsgrDeviceSharingFilterResult(@JvmField public val sharingAllowed: Boolean) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; the Parcel constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (sharingAllowed) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MsgrDeviceSharingFilterResult> = ParcelableCreators.create(44)
    }

    public constructor(parcel: Parcel) : this(parcel.readByte().toInt() != 0) {
    }
}
