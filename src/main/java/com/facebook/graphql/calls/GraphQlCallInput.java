package com.facebook.graphql.calls;

import com.facebook.crudolib.params.ParamsCollectionPool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The variables of one GraphQL input object. Nested inputs and lists are kept as plain maps and
 * lists, so getParamsMap() can be written out as JSON as it is.
 */
public class GraphQlCallInput {
  private final Map<String, Object> params = new LinkedHashMap<>();
  protected final ParamsCollectionPool paramsCollectionPool = new ParamsCollectionPool();

  protected final void set(String key, @Nullable Object value) {
    params.put(key, toParam(value));
  }

  public final void put(String key, @Nullable String value) {
    params.put(key, value);
  }

  public final void put(String key, @Nullable Number value) {
    params.put(key, value);
  }

  public final void put(String key, @Nullable Boolean value) {
    params.put(key, value);
  }

  public final void put(String key, @Nullable Enum<?> value) {
    params.put(key, toParam(value));
  }

  public final void put(String key, @Nullable List<?> value) {
    params.put(key, toParam(value));
  }

  public final void put(String key, @Nullable GraphQlCallInput value) {
    params.put(key, toParam(value));
  }

  public final Map<String, Object> getParamsMap() {
    return params;
  }

  protected final Map<String, Object> getParamsCollection() {
    return params;
  }

  protected static void putAllParams(Map<String, Object> target, Map<String, Object> values) {
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      target.put(entry.getKey(), toParam(entry.getValue()));
    }
  }

  @Nullable
  private static Object toParam(@Nullable Object value) {
    if (value instanceof GraphQlCallInput) {
      return ((GraphQlCallInput) value).params;
    }
    if (value instanceof Enum) {
      return value.toString();
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(toParam(item));
      }
      return list;
    }
    return value;
  }
}
