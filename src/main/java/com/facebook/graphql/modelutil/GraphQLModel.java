package com.facebook.graphql.modelutil;

import javax.annotation.Nullable;

public interface GraphQLModel {

  @Nullable
  String getTypeName();
}
