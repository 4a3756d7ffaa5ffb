/*
 * Event kinds sent to the server for pages logging. Each constant keeps its server string, and
 * that string is identical to the constant's name. fromString maps a server string back to a
 * constant, and toString gives the string back.
 */
package com.facebook.graphql.enums;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLPagesLoggerEventEnum {
  /**
   * Sentinel passed to EnumHelper below as the fallback value for strings it cannot match.
   */
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  CLICK("CLICK"),
  CREATE("CREATE"),
  DELETE("DELETE"),
  DRAG("DRAG"),
  HOVER("HOVER"),
  IMPRESSION("IMPRESSION"),
  RECEIVE_REQUEST("RECEIVE_REQUEST"),
  RECEIVE_RESPONSE("RECEIVE_RESPONSE"),
  SAVE("SAVE"),
  SCROLL("SCROLL"),
  SEND_REQUEST("SEND_REQUEST"),
  SEND_RESPONSE("SEND_RESPONSE"),
  UNSAVE("UNSAVE"),
  UPDATE("UPDATE"),
  ;

  private final String serverValue;

  private GraphQLPagesLoggerEventEnum(String serverValue) {
    this.serverValue = serverValue;
  }

  /**
   * Delegates to EnumHelper and hands it UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default, so this
   * method has a constant to return for unknown input.
   */
  public static GraphQLPagesLoggerEventEnum fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Returns the server value rather than relying on Enum's default, so renaming a constant's
   * string changes what the server receives.
   */
  @Override
  public final String toString() {
    return serverValue;
  }
}
