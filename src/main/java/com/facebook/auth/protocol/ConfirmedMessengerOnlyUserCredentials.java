/*
 * Carries three nullable credential strings through an Android Parcel, written by writeToParcel
 * and read back in the same order by the Parcel constructor.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ConfirmedMessengerOnlyUserCredentials implements Parcelable {
    @Nullable
    public final String accessToken;
    @Nullable
    public final String sessionKey;
    @Nullable
    public final String userName;

    public static final Parcelable.Creator<ConfirmedMessengerOnlyUserCredentials> CREATOR = ParcelableCreators.of(ConfirmedMessengerOnlyUserCredentials.class);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order here is accessToken, userName, sessionKey, unlike ConfirmedMessengerCredentials,
        // so a parcel from one class cannot be read as the other; the constructor must match this
        // order.
        parcel.writeString(this.accessToken);
        parcel.writeString(this.userName);
        parcel.writeString(this.sessionKey);
    }

    public ConfirmedMessengerOnlyUserCredentials(Parcel parcel) {
        this.accessToken = parcel.readString();
        this.userName = parcel.readString();
        this.sessionKey = parcel.readString();
    }
}
