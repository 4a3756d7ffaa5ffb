/*
 * Holds three nullable strings marked as privacy sources and carries them between Android
 * components inside a Parcel. The only constructor reads them from a Parcel, so instances are
 * rebuilt from parcelled data.
 */
package com.facebook.auth.credentials;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.PrivacySource;
import com.facebook.privacy.annotations.Semantic;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FacebookAccountCredentials implements Parcelable {
    @Semantic
    @Nullable
    @PrivacySource
    public final String firstValue;
    @Semantic
    @Nullable
    @PrivacySource
    public final String secondValue;
    @Semantic
    @Nullable
    @PrivacySource
    public final String thirdValue;

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public FacebookAccountCredentials(Parcel parcel) {
        // Fields are read in the same order writeToParcel writes them; changing either order would
        // put values into the wrong fields.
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

    public static final Creator<FacebookAccountCredentials> CREATOR = ParcelableCreators.of(FacebookAccountCredentials.class);
}
