package com.facebook.graphql.query;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The variables of a query string, by variable name.
 */
public class GraphQlQueryParamSet {
  private final Params params = new Params();

  public final GraphQlQueryParamSet set(String key, @Nullable Object value) {
    params.setValue(key, value);
    return this;
  }

  public final Map<String, Object> getParamsMap() {
    return params.getParamsMap();
  }

  private static final class Params extends GraphQlCallInput {
    void setValue(String key, @Nullable Object value) {
      set(key, value);
    }
  }
}
