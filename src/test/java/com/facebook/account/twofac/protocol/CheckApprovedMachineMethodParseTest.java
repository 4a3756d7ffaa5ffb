package com.facebook.account.twofac.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnera.common.json.JsonHelperUtils;

import org.junit.Test;

public class CheckApprovedMachineMethodParseTest {
  private static CheckApprovedMachineMethod.Result parse(String json) {
    return (CheckApprovedMachineMethod.Result)
        JsonHelperUtils.parse(
            JsonHelperUtils.createParser(json), new CheckApprovedMachineMethod_Result__JsonHelper.ResultDeserializer());
  }

  @Test
  public void theApprovalsAreReadAndEntriesThatAreNoObjectDropped() {
    CheckApprovedMachineMethod.Result result =
        parse("{\"data\":[{\"approved\":true,\"machine\":{\"id\":1}},7,{\"approved\":false}],\"paging\":{}}");

    assertEquals(2, result.data.size());
    assertTrue(result.data.get(0).approved);
    assertFalse(result.data.get(1).approved);
  }

  @Test
  public void dataThatIsNoArrayGivesNoList() {
    assertNull(parse("{\"data\":{\"approved\":true}}").data);
  }
}
