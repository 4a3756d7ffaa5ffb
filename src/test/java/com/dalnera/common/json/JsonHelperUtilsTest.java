package com.dalnera.common.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod_ApprovalStatus__JsonHelper;
import java.io.IOException;
import org.junit.Test;

public class JsonHelperUtilsTest {

  @Test
  public void approvalStatusIsReadFromAParserStartedOnItsObject() {
    CheckApprovedMachineMethod.ApprovalStatus status =
        CheckApprovedMachineMethod_ApprovalStatus__JsonHelper.parseApprovalStatus(
            JsonHelperUtils.createParser("{\"other\":{\"x\":1},\"approved\":true}"));

    assertTrue(status.approved);
    assertNull(
        CheckApprovedMachineMethod_ApprovalStatus__JsonHelper.parseApprovalStatus(
            JsonHelperUtils.createParser("[true]")));
  }

  @Test
  public void helperFailuresOtherThanIoAreWrappedAndIoPassesThrough() {
    IllegalStateException cause = new IllegalStateException("bad field");
    try {
      JsonHelperUtils.parse(JsonHelperUtils.createParser("{}"), jp -> { throw cause; });
      fail();
    } catch (JsonCallback.JsonDeserializationException e) {
      assertEquals(cause, e.getCause());
    }
    IOException io = new IOException("truncated");
    try {
      JsonHelperUtils.parse(JsonHelperUtils.createParser("{}"), jp -> { throw io; });
      fail();
    } catch (Exception e) {
      assertEquals(io, e);
    }
  }

  @Test
  public void readStringGivesTheTextAndMovesToTheNextToken() throws Exception {
    com.fasterxml.jackson.core.JsonParser parser = JsonHelperUtils.createParser("[\"a\",null]");
    parser.nextToken();
    assertEquals("a", JsonHelperUtils.readString(parser));
    assertNull(JsonHelperUtils.readString(parser));
  }
}
