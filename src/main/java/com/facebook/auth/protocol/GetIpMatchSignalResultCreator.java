/*
 * Rebuilds GetIpMatchSignalResult objects from a Parcel through its Parcel constructor and
 * allocates typed arrays on request.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

class GetIpMatchSignalResultCreator implements Parcelable.Creator<GetIpMatchSignalResult> {

  @Override
  public GetIpMatchSignalResult[] newArray(int size) {
    // The new array's elements are all null.
    return new GetIpMatchSignalResult[size];
  }

  @Override
  public GetIpMatchSignalResult createFromParcel(Parcel in) {
    return new GetIpMatchSignalResult(in);
  }
}
