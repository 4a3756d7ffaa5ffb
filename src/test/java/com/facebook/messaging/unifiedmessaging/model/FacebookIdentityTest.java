package com.facebook.messaging.unifiedmessaging.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookIdentityTest {
  private static FacebookIdentity roundTrip(FacebookIdentity identity) {
    Parcel parcel = Parcel.obtain();
    identity.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    FacebookIdentity read = (FacebookIdentity) FacebookIdentity.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void parcelKeepsIdNameAndPictureOrItsAbsence() {
    FacebookIdentity$Builder builder = FacebookIdentity.newBuilder();
    builder.id = "100";
    builder.name = "Ada";
    FacebookIdentity noPicture = new FacebookIdentity(builder, (byte) 0);
    assertEquals(noPicture, roundTrip(noPicture));

    builder.picSquare = new PicSquare(new PicSquareUrlWithSize(50, "https://example.org/50"), null,
        new PicSquareUrlWithSize(200, "https://example.org/200"));
    FacebookIdentity withPicture = new FacebookIdentity(builder, (byte) 0);
    FacebookIdentity read = roundTrip(withPicture);
    assertEquals(withPicture, read);
    assertEquals(withPicture.hashCode(), read.hashCode());
    assertNotEquals(noPicture, read);
  }

  @Test(expected = NullPointerException.class)
  public void nullNameIsRefused() {
    FacebookIdentity$Builder builder = FacebookIdentity.newBuilder();
    builder.name = null;
    new FacebookIdentity(builder, (byte) 0);
  }
}
