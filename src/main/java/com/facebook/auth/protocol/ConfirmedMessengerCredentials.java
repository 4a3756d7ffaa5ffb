/*
 * Holds six nullable, immutable credential values for a confirmed user and carries them through an
 * Android Parcel. writeToParcel and the Parcel constructor are mirror images, and CREATOR comes
 * from ParcelableCreators.of on this class.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Calendar;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ConfirmedMessengerCredentials implements Parcelable {
    @Nullable
    public final String accessToken;
    @Nullable
    public final Calendar confirmationTime;
    @Nullable
    public final String email;
    @Nullable
    public final String sessionKey;
    @Nullable
    public final String userId;
    @Nullable
    public final String userName;

    public static final Parcelable.Creator<ConfirmedMessengerCredentials> CREATOR = ParcelableCreators.of(ConfirmedMessengerCredentials.class);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The constructor reads fields in this exact order (userId, userName, accessToken,
        // sessionKey, email, confirmationTime); reordering only one side would silently swap
        // values.
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.sessionKey);
        parcel.writeString(this.email);
        // Calendar is not a string, so it is written as Serializable and the constructor casts
        // readSerializable back to Calendar.
        parcel.writeSerializable(this.confirmationTime);
    }

    public ConfirmedMessengerCredentials(Parcel parcel) {
        this.userId = parcel.readString();
        this.userName = parcel.readString();
        this.accessToken = parcel.readString();
        this.sessionKey = parcel.readString();
        this.email = parcel.readString();
        this.confirmationTime = (Calendar) parcel.readSerializable();
    }
}
