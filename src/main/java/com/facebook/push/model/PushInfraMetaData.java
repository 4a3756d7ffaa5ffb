/*
 * Holds a millisecond timestamp and an optional string key and value, and moves them through an
 * Android Parcel. The constructor reads the fields back in the same order that writeToParcel
 * writes them.
 */
package com.facebook.push.model;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class PushInfraMetaData implements Parcelable {
    public final long timestampMs;
    @Nullable
    public final String payloadKey;
    @Nullable
    public final String payloadValue;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The read order of key, then timestamp, then value must match writeToParcel exactly, or the
     * fields come back shifted or corrupted.
     */
    public PushInfraMetaData(Parcel paramParcel) {
        this.payloadKey = paramParcel.readString();
        this.timestampMs = paramParcel.readLong();
        this.payloadValue = paramParcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        paramParcel.writeString(this.payloadKey);
        paramParcel.writeLong(this.timestampMs);
        paramParcel.writeString(this.payloadValue);
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public static final Creator<PushInfraMetaData> CREATOR = ParcelableCreators.of(PushInfraMetaData.class);
}
