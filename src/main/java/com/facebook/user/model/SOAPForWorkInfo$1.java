package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

class SOAPForWorkInfo$1 implements Parcelable.Creator {
    SOAPForWorkInfo$1() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new SOAPForWorkInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the flag-prefixed form that writeToParcel produces.
        return new SOAPForWorkInfo(parcel, (byte) 0);
    }
}
