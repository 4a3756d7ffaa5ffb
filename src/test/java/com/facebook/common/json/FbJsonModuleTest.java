package com.facebook.common.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FbJsonModuleTest {
  public static class Point {
    public int x;
  }

  @Test
  public void theObjectMapperBindingIsTheAppsMapperAndSkipsUnknownFields() throws Exception {
    ObjectMapper mapper = ApplicationScope.getInstance(UL.id.objectMapper);
    assertSame(FbObjectMapper.getInstance(), mapper);
    assertEquals(3, mapper.readValue("{\"x\":3,\"extra\":true}", Point.class).x);
    JsonNode node = mapper.readTree(
        ApplicationScope.<com.fasterxml.jackson.core.JsonFactory>getInstance(UL.id.jsonFactory)
            .createParser("{\"a\":[1,2]}"));
    assertEquals(2, node.get("a").get(1).asInt());
  }
}
