/*
 * Carries three nullable strings as a result that can be sent inside a Parcel. It is built either
 * directly from three values or from a Parcel, and both paths fill the same three final fields.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FacebookAccountInfoResult implements Parcelable {
    @Nullable
    public final String firstValue;
    @Nullable
    public final String secondValue;
    @Nullable
    public final String thirdValue;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FacebookAccountInfoResult(Parcel parcel) {
        // Reads in the same order that writeToParcel writes, so each value returns to its own
        // field.
        this.firstValue = parcel.readString();
        this.secondValue = parcel.readString();
        this.thirdValue = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
        parcel.writeString(this.thirdValue);
    }

    /**
     * Nulls are allowed here, since writeString records a null and readString gives it back as
     * null.
     */
    public FacebookAccountInfoResult(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public static final Creator<FacebookAccountInfoResult> CREATOR = ParcelableCreators.of(FacebookAccountInfoResult.class);
}
