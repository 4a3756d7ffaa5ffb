package com.facebook.zero.common;

import java.util.Objects;

public class ZeroUrlRewriteRule {
  public final String matcher;
  public final String replacer;
  public String name = "";

  public ZeroUrlRewriteRule(String matcher, String replacer) {
    this.matcher = matcher;
    this.replacer = replacer;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ZeroUrlRewriteRule)) {
      return false;
    }
    ZeroUrlRewriteRule other = (ZeroUrlRewriteRule) o;
    return matcher.equals(other.matcher) && replacer.equals(other.replacer) && name.equals(other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(matcher, replacer, name);
  }
}
