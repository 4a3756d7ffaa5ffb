/*
 * Converts SDK token data to common types: SDK rewrite rules become an immutable
 * ZeroUrlRewriteRule list, and a type string becomes a ZeroTokenType.
 */
package com.facebook.zero.sdk.tokenutil;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.SDKZeroUrlRewriteRule;
import com.facebook.zero.util.ZeroList;
import com.google.common.collect.ImmutableList;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroTokenUtils {

  public static ImmutableList<ZeroUrlRewriteRule> convertRewriteRules(
      final ZeroList<SDKZeroUrlRewriteRule> rules) {
    final ImmutableList.Builder<ZeroUrlRewriteRule> list =
        new ImmutableList.Builder<ZeroUrlRewriteRule>();
    for (SDKZeroUrlRewriteRule rule : rules) {
      // Copies pattern and replacement in input order; an empty input gives an empty list.
      list.add(new ZeroUrlRewriteRule(rule.pattern, rule.replacement));
    }
    return list.build();
  }

  public static ZeroTokenType stringToType(String tokenType) {
    // Matching is exact and case-sensitive, so "Normal" throws; a null argument throws
    // NullPointerException here.
    if (tokenType.equals("normal")) {
      return ZeroTokenType.NORMAL;
    } else if (tokenType.equals("dialtone")) {
      return ZeroTokenType.DIALTONE;
    } else {
      throw new RuntimeException("calling stringToType() with unsupported FbZeroToken.Type");
    }
  }
}
