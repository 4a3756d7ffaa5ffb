/*
 * Builds one PicSquare from up to three optional profile photos. Each photo that is present
 * becomes a PicSquareUrlWithSize holding its size and URI, in small, medium, large order. If all
 * three are absent, the result is null rather than an empty PicSquare.
 */
package com.facebook.user.util;

import com.facebook.messaging.graphql.users.ProfilePicturesInterfaces$ProfilePhotoInfo;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class ProfilePicUtil {
  @Nullable
  public static PicSquare createPicSquare(
      @Nullable ProfilePicturesInterfaces$ProfilePhotoInfo profilePhotoSmall,
      @Nullable ProfilePicturesInterfaces$ProfilePhotoInfo profilePhotoMedium,
      @Nullable ProfilePicturesInterfaces$ProfilePhotoInfo profilePhotoLarge) {
    ImmutableList.Builder<PicSquareUrlWithSize> builder = ImmutableList.builder();
    if (profilePhotoSmall != null) {
      builder.add(toPicSquareUrlWithSize(profilePhotoSmall));
    }
    if (profilePhotoMedium != null) {
      builder.add(toPicSquareUrlWithSize(profilePhotoMedium));
    }
    if (profilePhotoLarge != null) {
      builder.add(toPicSquareUrlWithSize(profilePhotoLarge));
    }
    ImmutableList<PicSquareUrlWithSize> urlsWithSize = builder.build();
    // Example: small and large given with medium null gives a two-entry list. All three null gives
    // an empty list, so the method returns null here.
    if (urlsWithSize.isEmpty()) {
      return null;
    }
    return new PicSquare(urlsWithSize);
  }

  private static PicSquareUrlWithSize toPicSquareUrlWithSize(
      ProfilePicturesInterfaces$ProfilePhotoInfo profilePhotoInfo) {
    // Copies only the size and URI from the photo; nothing else from it is kept.
    return new PicSquareUrlWithSize(profilePhotoInfo.getSize(), profilePhotoInfo.getUri());
  }
}
