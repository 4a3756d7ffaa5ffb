package com.facebook.zero.common.util;

import static org.junit.Assert.assertEquals;

import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZeroUrlRewriteRuleSerializationTest {
  @Test
  public void rulesSurviveARoundTripWithAndWithoutNames() throws IOException {
    ZeroUrlRewriteRule named = new ZeroUrlRewriteRule("^https?://m\\.(.*)", "https://free.$1");
    named.name = "free";
    ZeroUrlRewriteRule unnamed = new ZeroUrlRewriteRule("^http://(.*)", "https://$1");

    String json = ZeroUrlRewriteRuleSerialization.serializeRules(ImmutableList.of(named, unnamed));
    ImmutableList<ZeroUrlRewriteRule> back = ZeroUrlRewriteRuleSerialization.deserializeRules(json);

    assertEquals(ImmutableList.of(named, unnamed), back);
    assertEquals("", back.get(1).name);
  }

  @Test
  public void entriesWithoutMatcherOrReplacerAreSkipped() throws IOException {
    ImmutableList<ZeroUrlRewriteRule> rules =
        ZeroUrlRewriteRuleSerialization.deserializeRules(
            "[{\"matcher\":\"a\"},{\"matcher\":\"b\",\"replacer\":\"c\"}]");
    assertEquals(1, rules.size());
    assertEquals("b", rules.get(0).matcher);
  }

  @Test(expected = IOException.class)
  public void malformedJsonIsAnIOException() throws IOException {
    ZeroUrlRewriteRuleSerialization.deserializeRules("not json");
  }
}
