package com.facebook.graphql.executor.defaultparameters;

import java.util.Set;

import javax.annotation.Nullable;

/** Parameters set on every query before it runs, by name. */
public interface GraphQLDefaultParametersSet {
  Set<String> getParameterNames();

  @Nullable
  Object getParameter(String key);
}
