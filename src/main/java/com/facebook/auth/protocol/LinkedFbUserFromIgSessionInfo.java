/*
 * Holds a fixed set of account details (ids, names, two flags, a type code and an optional token)
 * and moves them across Android Parcels. Fields are set once, from arguments or from a Parcel, and
 * writeToParcel writes them in the exact order the Parcel constructor reads them.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class LinkedFbUserFromIgSessionInfo implements Parcelable {
    public static final Parcelable.Creator<LinkedFbUserFromIgSessionInfo> CREATOR = ParcelableCreators.of(LinkedFbUserFromIgSessionInfo.class);

    public final boolean isConfirmed;

    public final int userType;

    public final String fbUserId;

    public final boolean isEligible;

    @Nullable
    public final String accessToken;

    public final String displayName;

    @Nullable
    public final String nickname;

    public final String fbUserName;

    /**
     * Argument order differs from both field order and Parcel order, so callers must match
     * parameters by position with care.
     */
    public LinkedFbUserFromIgSessionInfo(String fbUserId, String fbUserName, @Nullable String nickname, boolean isConfirmed, boolean isEligible, int userType, @Nullable String displayName, String accessToken) {
        this.fbUserId = fbUserId;
        this.accessToken = accessToken;
        this.fbUserName = fbUserName;
        this.nickname = nickname;
        this.isConfirmed = isConfirmed;
        this.isEligible = isEligible;
        this.userType = userType;
        this.displayName = displayName;
    }

    public LinkedFbUserFromIgSessionInfo(Parcel parcel) {
        String fbUserId = parcel.readString();
        // checkNotNull throws NullPointerException when the Parcel holds a null id or user name,
        // so such a Parcel fails here rather than later.
        Preconditions.checkNotNull(fbUserId);
        this.fbUserId = fbUserId;
        String fbUserName = parcel.readString();
        Preconditions.checkNotNull(fbUserName);
        this.fbUserName = fbUserName;
        // Only a byte of exactly 1 reads as true; 0 and any other value read as false.
        this.isConfirmed = parcel.readByte() == 1;
        this.isEligible = parcel.readByte() == 1;
        this.nickname = parcel.readString();
        this.userType = parcel.readInt();
        this.displayName = parcel.readString();
        this.accessToken = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor field for field; reordering either side shifts
        // every later read onto the wrong value.
        parcel.writeString(this.fbUserId);
        parcel.writeString(this.fbUserName);
        parcel.writeByte(this.isConfirmed ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isEligible ? (byte) 1 : (byte) 0);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.userType);
        parcel.writeString(this.displayName);
        parcel.writeString(this.accessToken);
    }
}
