package com.lorletix.messengervr.fbshared.msysbootstrap;

import static org.junit.Assert.assertEquals;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsysLocalizationIdentifierTest {
  @Test
  public void identifiersNameTheirMsysResources() {
    MsysLocalizationIdentifier identifier = new MsysLocalizationIdentifier();
    int id = identifier.a("MSM_ADMIN_MESSAGE_ADDED_YOU");
    assertEquals(R.string.msys_MSM_ADMIN_MESSAGE_ADDED_YOU, id);
    assertEquals(
        "msys_MSM_ADMIN_MESSAGE_ADDED_YOU",
        RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    assertEquals(R.plurals.msys_ds_lceem, identifier.a("ds_lceem"));
  }

  @Test(expected = RuntimeException.class)
  public void unknownIdentifierIsRefused() {
    new MsysLocalizationIdentifier().a("NOT_A_STRING");
  }
}
