package com.facebook.auth.usersession.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbUserSessionImplTest {
  @Test
  public void sessionSurvivesAParcelWithAllThreeIds() {
    FbUserSessionImpl session = new FbUserSessionImpl("42", "7", "7");
    Parcel parcel = Parcel.obtain();
    session.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    FbUserSessionImpl copy = FbUserSessionImpl.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("42", copy.getUserId());
    assertEquals("7", copy.getLoggedInUserId());
    assertEquals("7", copy.getUnderlyingUserId());
  }

  @Test
  public void realSessionNeedsRealLoggedInAndUnderlyingIds() {
    assertTrue(new FbUserSessionImpl("0", "0", "0").isEmptySession());
    assertThrows(IllegalStateException.class, () -> new FbUserSessionImpl("5", "0", "5"));
    assertThrows(IllegalStateException.class, () -> new FbUserSessionImpl("5", "5", "0"));
    assertThrows(IllegalStateException.class, () -> new FbUserSessionImpl("", "5", "5"));
  }
}
