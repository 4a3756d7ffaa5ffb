package com.facebook.user.profilepic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import javax.annotation.Nullable;

/** The URL of one square profile picture and its size in pixels. */
public class PicSquareUrlWithSize implements Parcelable {
  public static final Parcelable.Creator<PicSquareUrlWithSize> CREATOR =
      new Parcelable.Creator<PicSquareUrlWithSize>() {
        @Override
        public PicSquareUrlWithSize createFromParcel(Parcel parcel) {
          return new PicSquareUrlWithSize(parcel.readInt(), parcel.readString());
        }

        @Override
        public PicSquareUrlWithSize[] newArray(int size) {
          return new PicSquareUrlWithSize[size];
        }
      };

  public final int size;
  public final String url;

  public PicSquareUrlWithSize(int size, String url) {
    this.size = size;
    this.url = url;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof PicSquareUrlWithSize)) {
      return false;
    }
    PicSquareUrlWithSize other = (PicSquareUrlWithSize) o;
    return size == other.size && Objects.equals(url, other.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(size, url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(size);
    parcel.writeString(url);
  }
}
