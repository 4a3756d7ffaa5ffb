package com.facebook.secure.html;

import javax.annotation.Nullable;

/**
 * Simple implementation of {@link SecureHtml.HtmlStringBuilder}, just returns
 * a string, given in the constructor.
 */
public class SimpleHtmlStringBuilder implements SecureHtml.HtmlStringBuilder {
  /**
   * Final, so every build call returns the same string given to the constructor.
   */
  final String html;

  public SimpleHtmlStringBuilder(String html) {
    this.html = html;
  }

  @Override
  @Nullable
  public String build() {
    return html;
  }
}
