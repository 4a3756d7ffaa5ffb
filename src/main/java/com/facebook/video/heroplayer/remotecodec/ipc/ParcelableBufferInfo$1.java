package com.facebook.video.heroplayer.remotecodec.ipc;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableBufferInfo$1 implements Parcelable.Creator {
    ParcelableBufferInfo$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Relies on the Parcel constructor reading fields in the order writeToParcel wrote them.
        return new ParcelableBufferInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBufferInfo[i];
    }
}
