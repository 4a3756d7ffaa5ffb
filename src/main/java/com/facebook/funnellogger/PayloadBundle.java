package com.facebook.funnellogger;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values attached to one funnel action, in the order they were put. */
public class PayloadBundle {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public static PayloadBundle create() {
    return new PayloadBundle();
  }

  public PayloadBundle putString(String key, String value) {
    values.put(key, value);
    return this;
  }

  public PayloadBundle putLong(String key, long value) {
    values.put(key, value);
    return this;
  }

  public PayloadBundle putBoolean(String key, boolean value) {
    values.put(key, value);
    return this;
  }

  public PayloadBundle add(String key, String value) {
    return putString(key, value);
  }

  public Object get(String key) {
    return values.get(key);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
