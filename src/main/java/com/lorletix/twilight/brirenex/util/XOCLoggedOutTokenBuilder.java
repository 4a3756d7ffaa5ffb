package com.lorletix.twilight.brirenex.util;

/** Builds a logged out token from two parts joined by '|'. */
public class XOCLoggedOutTokenBuilder {
  public static String build(String primary, String session) {
    // A null part becomes the text "null"; a '|' inside a part is not escaped.
    return new StringBuilder().append(primary).append("|").append(session).toString();
  }
}
