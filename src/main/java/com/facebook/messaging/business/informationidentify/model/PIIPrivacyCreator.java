/*
 * Parcelable.Creator for PIIPrivacy. newArray allocates a typed array, and createFromParcel passes
 * a zero byte to the package-private constructor.
 */
package com.facebook.messaging.business.informationidentify.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PIIPrivacyCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new PIIPrivacy[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new PIIPrivacy(parcel, (byte)0);
  }
}
