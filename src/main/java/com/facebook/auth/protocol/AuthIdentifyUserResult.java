/*
 * Carries an identified user's two flags and four nullable strings through an Android Parcel,
 * writing them in a fixed order and reading them back in that same order.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class AuthIdentifyUserResult implements Parcelable {
    // The creator rebuilds the object through the Parcel constructor.
    public static final Parcelable.Creator<AuthIdentifyUserResult> CREATOR = ParcelableCreators.of(AuthIdentifyUserResult.class);
    public final boolean isFlagSet;
    public final boolean isActive;
    public final @Nullable String userId;
    public final @Nullable String phoneNumber;
    public final @Nullable String email;
    public final @Nullable String displayName;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * would shift values, for example putting the phone number into userId.
     */
    public AuthIdentifyUserResult(Parcel parcel) {
        // Any byte other than 1 decodes as false, so only a written 1 yields true.
        this.isFlagSet = parcel.readByte() == 1;
        this.isActive = parcel.readByte() == 1;
        this.userId = parcel.readString();
        this.phoneNumber = parcel.readString();
        this.email = parcel.readString();
        this.displayName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.isFlagSet ? (byte) 1 : 0);
        parcel.writeByte(this.isActive ? (byte) 1 : 0);
        // A null string is written and read back as null.
        parcel.writeString(this.userId);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.email);
        parcel.writeString(this.displayName);
    }

    /**
     * Stores the arguments as given, with no validation.
     */
    public AuthIdentifyUserResult(
            boolean isFlagSet,
            boolean isActive,
            @Nullable String userId,
            @Nullable String phoneNumber,
            @Nullable String email,
            @Nullable String displayName) {
        this.isFlagSet = isFlagSet;
        this.isActive = isActive;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.displayName = displayName;
    }
}
