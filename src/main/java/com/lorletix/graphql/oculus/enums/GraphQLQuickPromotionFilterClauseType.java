package com.lorletix.graphql.oculus.enums;

import com.facebook.graphql.enums.EnumHelper;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLQuickPromotionFilterClauseType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
  AND_TYPE("AND_TYPE"),
  OR_TYPE("OR_TYPE"),
  NOR_TYPE("NOR_TYPE"),
  ;

  private final String serverValue;

  private GraphQLQuickPromotionFilterClauseType(String serverValue) {
    this.serverValue = serverValue;
  }

  public static GraphQLQuickPromotionFilterClauseType fromString(String serverValue) {
    return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String toString() {
    return serverValue;
  }
}
