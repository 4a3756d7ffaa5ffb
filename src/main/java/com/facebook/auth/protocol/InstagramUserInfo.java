/*
 * Carries one user-type result across Android Parcels: writeToParcel writes it as a nested
 * Parcelable, and the Parcel constructor reads it back by its class.
 */
package com.facebook.auth.protocol;

import util.ParcelHelpers;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class InstagramUserInfo implements Parcelable {

    public static final Parcelable.Creator<InstagramUserInfo> CREATOR = ParcelableCreators.of(InstagramUserInfo.class);
    public final UserTypeResult userTypeResult;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.userTypeResult, flags);
    }

    public InstagramUserInfo(Parcel parcel) {
        // Must read the same single nested Parcelable that writeToParcel wrote, so the two stay in
        // step.
        this.userTypeResult = (UserTypeResult) ParcelHelpers.readParcelable(parcel, UserTypeResult.class);
    }
}
