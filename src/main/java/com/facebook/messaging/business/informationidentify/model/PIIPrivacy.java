/*
 * Holds two nullable strings, identifier and label, which are written to an Android Parcel and
 * read back in the same order. PIIPrivacyCreator builds instances through the package-private
 * constructor.
 */
package com.facebook.messaging.business.informationidentify.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class PIIPrivacy implements Parcelable {
  public final static Parcelable.Creator<PIIPrivacy> CREATOR = new PIIPrivacyCreator();
  @Nullable
  public final String identifier;
  @Nullable
  public final String label;

  // Entry point for the creator; the byte argument is ignored.
  PIIPrivacy(Parcel parcel, byte unused) {
    this(parcel);
  }

  /**
   * Reads identifier before label, the order in which writeToParcel writes them. Swapping either
   * side would put each value into the other field.
   */
  private PIIPrivacy(Parcel parcel) {
    this.identifier = parcel.readString();
    this.label = parcel.readString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(identifier);
    parcel.writeString(label);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
