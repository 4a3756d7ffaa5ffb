/*
 * Converts SDK token data into shared zero types. toUrlRewriteRules copies each SDK rewrite rule's
 * pattern and replacement into a new ZeroUrlRewriteRule inside an ImmutableList. stringToType maps
 * a lowercase type string to ZeroTokenType.
 */
package com.facebook.zero.sdk.util;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.SDKZeroUrlRewriteRule;
import com.facebook.zero.util.ZeroList;
import com.google.common.collect.ImmutableList;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroTokenUtils {

  /**
   * This function translates SDKZeroUrlRewriteRules to ZeroUrlRewriteRules
   */
  public static ImmutableList<ZeroUrlRewriteRule> toUrlRewriteRules(ZeroList<SDKZeroUrlRewriteRule> rules) {
    ImmutableList.Builder<ZeroUrlRewriteRule> urlRewriteRules = new ImmutableList.Builder<ZeroUrlRewriteRule>();

    // Input order is kept, and an empty input gives an empty immutable list.
    for (SDKZeroUrlRewriteRule rule : rules) {
      ZeroUrlRewriteRule newRule = new ZeroUrlRewriteRule(rule.pattern, rule.replacement);
      urlRewriteRules.add(newRule);
    }

    return urlRewriteRules.build();
  }

  /**
   * This function translates SDK FbZeroToken.Types to ZeroTokenTypes.
   */
  public static ZeroTokenType stringToType(String type) {
    // A String switch throws NullPointerException on a null type. Matching is case-sensitive, so a
    // value such as "Normal" falls through to the RuntimeException.
    switch(type) {
      case "normal":
        return ZeroTokenType.NORMAL;
      case "dialtone":
        return ZeroTokenType.DIALTONE;
      default:
        throw new RuntimeException("calling stringToType() with unsupported FbZeroToken.Type");
    }
  }
}
