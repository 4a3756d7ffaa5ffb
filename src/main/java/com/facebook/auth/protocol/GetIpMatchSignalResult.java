/*
 * Holds a single match flag and carries it through an Android Parcel as one byte. writeToParcel
 * and the Parcel constructor must read and write the same layout, and CREATOR routes incoming
 * parcels to that constructor.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * The result of a 'get_ip_matching_signal' API call.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GetIpMatchSignalResult implements Parcelable {

  private boolean matched;

  public GetIpMatchSignalResult(boolean matched) {
    this.matched = matched;
  }

  public boolean isMatched() {
    return matched;
  }


  public GetIpMatchSignalResult(Parcel in) {
    // Any nonzero byte reads as true, which covers the 1 written by writeToParcel.
    this.matched = in.readByte() != 0;
  }

  public static final Creator<GetIpMatchSignalResult> CREATOR =
      new GetIpMatchSignalResultCreator();

  @Override
  public int describeContents() {
    // 0 means the contents hold no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByte((byte) (this.matched ? 1 : 0));
  }
}
