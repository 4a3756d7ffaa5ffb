package com.facebook.zero.sdk.util;

import static org.junit.Assert.assertEquals;

import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.SDKZeroUrlRewriteRule;
import com.facebook.zero.util.ZeroList;
import org.junit.Test;

public class ZeroTokenUtilsTest {
  @Test
  public void sdkRulesKeepOrderPatternAndReplacement() {
    ZeroList<SDKZeroUrlRewriteRule> rules = new ZeroList<>();
    rules.add(new SDKZeroUrlRewriteRule("p1", "r1"));
    rules.add(new SDKZeroUrlRewriteRule("p2", "r2"));
    assertEquals(
        java.util.Arrays.asList(new ZeroUrlRewriteRule("p1", "r1"), new ZeroUrlRewriteRule("p2", "r2")),
        ZeroTokenUtils.toUrlRewriteRules(rules));
  }

  @Test
  public void tokenTypeNamesAreExact() {
    assertEquals(ZeroTokenType.NORMAL, ZeroTokenUtils.stringToType("normal"));
    assertEquals(ZeroTokenType.DIALTONE, ZeroTokenUtils.stringToType("dialtone"));
  }

  @Test(expected = RuntimeException.class)
  public void otherTokenTypeNamesThrow() {
    ZeroTokenUtils.stringToType("Normal");
  }
}
