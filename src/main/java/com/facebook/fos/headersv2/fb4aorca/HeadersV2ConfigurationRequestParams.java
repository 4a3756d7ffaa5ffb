package com.facebook.fos.headersv2.fb4aorca;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/** The parameters of one headers configuration request. */
public class HeadersV2ConfigurationRequestParams implements Parcelable {
  public final String loggedOutId;
  @Nullable public final String clientId;
  public final String networkInterface;
  public final String fields;
  public final String reason;
  public final int headwindVersion;
  @Nullable public final String headwindCursor;
  public final boolean isBannerSeen;
  public final boolean isOptedOut;
  public final String consentedCarriers;

  public HeadersV2ConfigurationRequestParams(
      String loggedOutId,
      @Nullable String clientId,
      String networkInterface,
      String fields,
      String reason,
      int headwindVersion,
      @Nullable String headwindCursor,
      boolean isBannerSeen,
      boolean isOptedOut,
      String consentedCarriers) {
    this.loggedOutId = loggedOutId;
    this.clientId = clientId;
    this.networkInterface = networkInterface;
    this.fields = fields;
    this.reason = reason;
    this.headwindVersion = headwindVersion;
    this.headwindCursor = headwindCursor;
    this.isBannerSeen = isBannerSeen;
    this.isOptedOut = isOptedOut;
    this.consentedCarriers = consentedCarriers;
  }

  public static final Creator<HeadersV2ConfigurationRequestParams> CREATOR =
      new Creator<HeadersV2ConfigurationRequestParams>() {
        @Override
        public HeadersV2ConfigurationRequestParams createFromParcel(Parcel in) {
          return new HeadersV2ConfigurationRequestParams(
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readString(),
              in.readInt() != 0,
              in.readInt() != 0,
              in.readString());
        }

        @Override
        public HeadersV2ConfigurationRequestParams[] newArray(int size) {
          return new HeadersV2ConfigurationRequestParams[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(loggedOutId);
    out.writeString(clientId);
    out.writeString(networkInterface);
    out.writeString(fields);
    out.writeString(reason);
    out.writeInt(headwindVersion);
    out.writeString(headwindCursor);
    out.writeInt(isBannerSeen ? 1 : 0);
    out.writeInt(isOptedOut ? 1 : 0);
    out.writeString(consentedCarriers);
  }
}
