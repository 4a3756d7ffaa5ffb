/*
 * Carries one allowed flag through an Android Parcel, stored as a single byte by writeToParcel and
 * read back by the Parcel constructor.
 */
package com.facebook.auth.protocol;

import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class MsgrDeviceSharingFilterResult implements Parcelable {
   public static final Parcelable.Creator<MsgrDeviceSharingFilterResult> CREATOR = ParcelableCreators.of(MsgrDeviceSharingFilterResult.class);
   public final boolean allowed;

   public MsgrDeviceSharingFilterResult(Parcel parcel) {
      // Any nonzero byte reads as true, so the 1 or 0 written below round-trips.
      this.allowed = parcel.readByte() != 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeByte((byte)(this.allowed ? 1 : 0));
   }

   public MsgrDeviceSharingFilterResult(boolean allowed) {
      this.allowed = allowed;
   }
}
