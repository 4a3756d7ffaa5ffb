package com.lorletix.graphql.oculus.enums;

import com.facebook.graphql.enums.EnumHelper;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLXFBHZCPSessionRequestStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  PENDING("PENDING"),
  AVAILABLE("AVAILABLE"),
  EXPIRED("EXPIRED"),
  ;

  private final String serverValue;

  private GraphQLXFBHZCPSessionRequestStatus(String serverValue) {
    this.serverValue = serverValue;
  }

  public static GraphQLXFBHZCPSessionRequestStatus fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String toString() {
    return serverValue;
  }
}
