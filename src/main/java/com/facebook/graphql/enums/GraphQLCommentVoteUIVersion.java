package com.facebook.graphql.enums;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLCommentVoteUIVersion {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  ;

  private final String serverValue;

  private GraphQLCommentVoteUIVersion(String serverValue) {
    this.serverValue = serverValue;
  }

  public static GraphQLCommentVoteUIVersion fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String toString() {
    return serverValue;
  }
}
