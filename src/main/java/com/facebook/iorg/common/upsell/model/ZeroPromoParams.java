/*
 * Carries an encoded phone string, a promo id and a PromoLocation between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order. The location
 * travels as its param name and is resolved again through PromoLocation.fromString on read.
 */
package com.facebook.iorg.common.upsell.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Parameter object used to signal features from callers of the upsell methods.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroPromoParams implements Parcelable {

  private String encodedPhone;
  private String promoId;
  private PromoLocation location;

  /**
   * The no-argument form gives empty strings and UNKNOWN instead of nulls.
   */
  public ZeroPromoParams() {
    this.encodedPhone = "";
    this.promoId = "";
    this.location = PromoLocation.UNKNOWN;
  }

  public ZeroPromoParams(String encodedPhone, String promoId, PromoLocation location) {
    this.encodedPhone = encodedPhone;
    this.promoId = promoId;
    this.location = location;
  }

  /**
   * Reads the fields in the order writeToParcel wrote them; reordering either side moves values
   * into the wrong fields. An unrecognised location string becomes UNKNOWN.
   */
  public ZeroPromoParams(Parcel in) {
    this.encodedPhone = in.readString();
    this.promoId = in.readString();
    this.location = PromoLocation.fromString(in.readString());
  }

  public String toString() {
    return "ZeroPromoParams{" +
        "mEncodedPhone='" + encodedPhone + '\'' +
        ", mPromoId='" + promoId + '\'' +
        ", mLocation=" + location +
        '}';
  }

  /**
   * 0 marks that no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeString(encodedPhone);
    out.writeString(promoId);
    out.writeString(location.getParamName());
  }

  /**
   * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
   */
  public static final Parcelable.Creator<ZeroPromoParams> CREATOR =
      new Parcelable.Creator<ZeroPromoParams>() {
        public ZeroPromoParams createFromParcel(Parcel in) {
          return new ZeroPromoParams(in);
        }

        public ZeroPromoParams[] newArray(int size) {
          return new ZeroPromoParams[size];
        }
      };
}
