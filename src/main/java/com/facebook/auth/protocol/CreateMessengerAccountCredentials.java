/*
 * Carries three optional strings between Android components by flattening them into a Parcel and
 * rebuilding them from one. The Parcel constructor must read the values in the same order that
 * writeToParcel writes them.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class CreateMessengerAccountCredentials implements Parcelable {
    // The creator rebuilds the object through the Parcel constructor.
    public static final Creator<CreateMessengerAccountCredentials> CREATOR = ParcelableCreators.of(CreateMessengerAccountCredentials.class);

    @Nullable
    public final String firstValue;
    @Nullable
    public final String secondValue;
    @Nullable
    public final String thirdValue;

    /**
     * Reads first, second, then third; reordering these reads without matching writeToParcel would
     * swap the values after a round trip.
     */
    public CreateMessengerAccountCredentials(Parcel parcel) {
        this.firstValue = parcel.readString();
        this.secondValue = parcel.readString();
        this.thirdValue = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
        parcel.writeString(this.thirdValue);
    }
}
