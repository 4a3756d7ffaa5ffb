package com.lorletix.graphql.oculus.enums;

import com.facebook.graphql.enums.EnumHelper;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLXFBHorizonSocialOverlayEvent {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  ;

  private final String serverValue;

  private GraphQLXFBHorizonSocialOverlayEvent(String serverValue) {
    this.serverValue = serverValue;
  }

  public static GraphQLXFBHorizonSocialOverlayEvent fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String toString() {
    return serverValue;
  }
}
