package com.facebook.user.profilepic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;

/** A profile picture in the square sizes the server has, smallest first. */
public class PicSquare implements Parcelable {
  public static final Parcelable.Creator<PicSquare> CREATOR =
      new Parcelable.Creator<PicSquare>() {
        @Override
        public PicSquare createFromParcel(Parcel parcel) {
          ArrayList<PicSquareUrlWithSize> list = new ArrayList<>();
          parcel.readTypedList(list, PicSquareUrlWithSize.CREATOR);
          return new PicSquare(ImmutableList.copyOf(list));
        }

        @Override
        public PicSquare[] newArray(int size) {
          return new PicSquare[size];
        }
      };

  public final ImmutableList<PicSquareUrlWithSize> urlsWithSize;

  public PicSquare(ImmutableList<PicSquareUrlWithSize> urlsWithSize) {
    this.urlsWithSize = urlsWithSize;
  }

  public PicSquare(
      @Nullable PicSquareUrlWithSize small,
      @Nullable PicSquareUrlWithSize medium,
      @Nullable PicSquareUrlWithSize large) {
    ImmutableList.Builder<PicSquareUrlWithSize> builder = ImmutableList.builder();
    if (small != null) {
      builder.add(small);
    }
    if (medium != null) {
      builder.add(medium);
    }
    if (large != null) {
      builder.add(large);
    }
    this.urlsWithSize = builder.build();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    return o instanceof PicSquare && urlsWithSize.equals(((PicSquare) o).urlsWithSize);
  }

  @Override
  public int hashCode() {
    return urlsWithSize.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeTypedList(urlsWithSize);
  }
}
