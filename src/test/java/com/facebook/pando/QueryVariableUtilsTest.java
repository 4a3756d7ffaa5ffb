package com.facebook.pando;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryVariableUtilsTest {
  @Test
  public void eachVariableIsItsOwnJsonWithSortedKeysAndWholeNumbersAsInts() {
    Map<String, Object> nested = new HashMap<>();
    nested.put("size", 40.0);
    nested.put("scale", 2.5f);
    nested.put("after", null);
    Map<String, Object> variables = new HashMap<>();
    variables.put("params", nested);
    variables.put("ids", Arrays.asList("a", 7));
    variables.put("name", "x\"y");

    Map<String, String> encoded = QueryVariableUtils.encodeQueryVariables(variables);

    assertEquals("{\"after\":null,\"scale\":2.5,\"size\":40}", encoded.get("params"));
    assertEquals("[\"a\",7]", encoded.get("ids"));
    assertEquals("\"x\\\"y\"", encoded.get("name"));
  }
}
