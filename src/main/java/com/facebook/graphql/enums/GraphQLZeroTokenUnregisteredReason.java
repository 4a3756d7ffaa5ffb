package com.facebook.graphql.enums;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLZeroTokenUnregisteredReason {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  ;

  private final String serverValue;

  private GraphQLZeroTokenUnregisteredReason(String serverValue) {
    this.serverValue = serverValue;
  }

  public static GraphQLZeroTokenUnregisteredReason fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String toString() {
    return serverValue;
  }
}
