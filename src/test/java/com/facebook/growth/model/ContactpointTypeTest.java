package com.facebook.growth.model;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class ContactpointTypeTest {
  @Test
  public void jsonNamesMapExactlyAndAnythingElseIsUnknown() throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    assertEquals(ContactpointType.PHONE, mapper.readValue("\"PHONE\"", ContactpointType.class));
    assertEquals(ContactpointType.EMAIL, mapper.readValue("\"EMAIL\"", ContactpointType.class));
    assertEquals(ContactpointType.UNKNOWN, mapper.readValue("\"phone\"", ContactpointType.class));
  }
}
