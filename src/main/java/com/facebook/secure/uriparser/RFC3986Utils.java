package com.facebook.secure.uriparser;

import java.text.BreakIterator;

/** Character classes of RFC 3986 (section 2). */
final class RFC3986Utils {
  private RFC3986Utils() {}

  static boolean isHexDigit(int c) {
    return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
  }

  /** unreserved = ALPHA / DIGIT / "-" / "." / "_" / "~" */
  static boolean isUnreserved(int c) {
    return (c >= 'a' && c <= 'z')
        || (c >= 'A' && c <= 'Z')
        || (c >= '0' && c <= '9')
        || c == '-'
        || c == '.'
        || c == '_'
        || c == '~';
  }

  /** sub-delims = "!" / "$" / "&" / "'" / "(" / ")" / "*" / "+" / "," / ";" / "=" */
  static boolean isSubDelim(int c) {
    return "!$&'()*+,;=".indexOf(c) >= 0;
  }

  /**
   * Checks the two hex digits of a percent-encoded octet, starting at the iterator's current
   * position (just past the '%'), and leaves the iterator on the second digit.
   */
  static void validatePercentEncoded(BreakIterator breakIterator, String str) {
    int index = breakIterator.current();
    for (int i = 0; i < 2; i++) {
      if (i > 0) {
        index = breakIterator.next();
      }
      if (index == BreakIterator.DONE || index >= str.length() || !isHexDigit(str.codePointAt(index))) {
        throw new IllegalArgumentException("Percent encoding needs two hex digits");
      }
    }
  }
}
