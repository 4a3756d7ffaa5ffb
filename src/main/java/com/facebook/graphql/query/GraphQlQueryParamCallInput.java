/*
 * Adds public typed setters to GraphQlCallInput, each delegating to the inherited put overloads.
 * putValue picks the overload for an untyped value by its runtime type. putAll passes a whole map
 * to the inherited putAllParams, and getCollectionPool exposes the inherited pool.
 */
package com.facebook.graphql.query;

import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.infer.annotation.Nullsafe;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphQlQueryParamCallInput
  extends GraphQlCallInput
{
  public final void putNullableString(String key, @Nullable String value)
  {
    put(key, value);
  }
  
  public final void putNumber(String key, Number number)
  {
    put(key, number);
  }
  
  public final void putBoolean(String key, Boolean bool)
  {
    put(key, bool);
  }
  
  public final void putInput(String key, GraphQlCallInput graphQlCallInput)
  {
    put(key, graphQlCallInput);
  }
  
  /**
   * A null value is skipped. Otherwise the value is tested in order as String, Number, Boolean,
   * Enum, List and then GraphQlCallInput, and the first match chooses the put overload.
   */
  public final void putValue(String key, @Nullable Object paramValue)
  {
    if (paramValue == null) {
      return;
    }
    if ((paramValue instanceof String))
    {
      put(key, (String)paramValue);
      return;
    }
    if ((paramValue instanceof Number))
    {
      put(key, (Number)paramValue);
      return;
    }
    if ((paramValue instanceof Boolean))
    {
      put(key, (Boolean)paramValue);
      return;
    }
    if ((paramValue instanceof Enum))
    {
      put(key, (Enum)paramValue);
      return;
    }
    if ((paramValue instanceof List))
    {
      put(key, (List)paramValue);
      return;
    }
    if ((paramValue instanceof GraphQlCallInput))
    {
      put(key, (GraphQlCallInput)paramValue);
      return;
    }
    // Any other type, for example a Character, is rejected with its class named in the message.
    throw new IllegalArgumentException("Value is not type that can be added. Actual value type: " + paramValue.getClass());
  }
  
  /**
   * The map goes to putAllParams together with this input's params collection.
   */
  public final void putAll(Map<String, Object> paramMap)
  {
    putAllParams(getParamsCollection(), paramMap);
  }
  
  public final ParamsCollectionPool getCollectionPool()
  {
    return paramsCollectionPool;
  }
}
