package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * What a zero token fetch sends: the carrier's MCC-MNC, the network type, whether the dialtone
 * token is asked for, whether backup rules are needed, the hash of the token held and the reason.
 */
public class FetchZeroTokenRequestParams implements Parcelable {
  public static final Parcelable.Creator<FetchZeroTokenRequestParams> CREATOR =
      new Parcelable.Creator<FetchZeroTokenRequestParams>() {
        @Override
        public FetchZeroTokenRequestParams createFromParcel(Parcel in) {
          return new FetchZeroTokenRequestParams(
              in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(),
              in.readString());
        }

        @Override
        public FetchZeroTokenRequestParams[] newArray(int size) {
          return new FetchZeroTokenRequestParams[size];
        }
      };

  @Nullable public final String carrierMccMnc;
  public final String networkType;
  public final boolean dialtoneEnabled;
  public final boolean needsBackupRules;
  @Nullable public final String tokenHash;
  @Nullable public final String requestReason;

  public FetchZeroTokenRequestParams(
      @Nullable String carrierMccMnc,
      String networkType,
      boolean dialtoneEnabled,
      boolean needsBackupRules,
      @Nullable String tokenHash,
      @Nullable String requestReason) {
    this.carrierMccMnc = carrierMccMnc;
    this.networkType = networkType;
    this.dialtoneEnabled = dialtoneEnabled;
    this.needsBackupRules = needsBackupRules;
    this.tokenHash = tokenHash;
    this.requestReason = requestReason;
  }

  public String getBundleKey() {
    return "fetchZeroTokenRequestParams";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(carrierMccMnc);
    out.writeString(networkType);
    out.writeInt(dialtoneEnabled ? 1 : 0);
    out.writeInt(needsBackupRules ? 1 : 0);
    out.writeString(tokenHash);
    out.writeString(requestReason);
  }
}
