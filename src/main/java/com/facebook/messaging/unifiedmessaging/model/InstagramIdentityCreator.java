/*
 * Parcelable.Creator assigned to InstagramIdentity.CREATOR; it rebuilds each instance through the
 * package-private Parcel constructor and sizes InstagramIdentity arrays.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class InstagramIdentityCreator implements Parcelable.Creator
{
    public final Object[] newArray(final int n) {
        return new InstagramIdentity[n];
    }
    
    public final Object createFromParcel(final Parcel parcel) {
        return new InstagramIdentity(parcel, (byte)0);
    }
}
