package com.facebook.zero.sdk.token.state;

import java.util.Objects;

public class SDKZeroUrlRewriteRule {
  public final String pattern;
  public final String replacement;

  public SDKZeroUrlRewriteRule(String pattern, String replacement) {
    this.pattern = pattern;
    this.replacement = replacement;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SDKZeroUrlRewriteRule)) {
      return false;
    }
    SDKZeroUrlRewriteRule other = (SDKZeroUrlRewriteRule) o;
    return Objects.equals(pattern, other.pattern) && Objects.equals(replacement, other.replacement);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pattern, replacement);
  }
}
