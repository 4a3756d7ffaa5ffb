package com.facebook.video.heroplayer.remotecodec.ipc;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableCryptoInfo$1 implements Parcelable.Creator {
    ParcelableCryptoInfo$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the object through the protected Parcel constructor, reading in write order.
        return new ParcelableCryptoInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableCryptoInfo[i];
    }
}
