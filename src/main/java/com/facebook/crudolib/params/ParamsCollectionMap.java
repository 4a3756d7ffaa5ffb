package com.facebook.crudolib.params;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Parameters by key, in the order they were first put; putting a key again replaces its value. */
public class ParamsCollectionMap extends ParamsCollection {
  private final List<String> keys = new ArrayList<>();
  private final List<Object> values = new ArrayList<>();

  public ParamsCollectionMap put(String key, @Nullable Object value) {
    int index = keys.indexOf(key);
    if (index >= 0) {
      values.set(index, value);
    } else {
      keys.add(key);
      values.add(value);
    }
    return this;
  }

  public ParamsCollectionMap addMap(String key) {
    ParamsCollectionMap map = new ParamsCollectionMap();
    put(key, map);
    return map;
  }

  public ParamsCollectionArray addArray(String key) {
    ParamsCollectionArray array = new ParamsCollectionArray();
    put(key, array);
    return array;
  }

  @Nullable
  public Object get(String key) {
    int index = keys.indexOf(key);
    return index >= 0 ? values.get(index) : null;
  }

  public int size() {
    return keys.size();
  }

  public String keyAt(int index) {
    return keys.get(index);
  }

  @Nullable
  public Object valueAt(int index) {
    return values.get(index);
  }

  public void clear() {
    keys.clear();
    values.clear();
  }

  @Override
  public void writeJson(StringBuilder out) {
    out.append('{');
    for (int i = 0; i < keys.size(); i++) {
      if (i > 0) {
        out.append(',');
      }
      out.append(JSONObject.quote(keys.get(i))).append(':');
      writeValue(out, values.get(i));
    }
    out.append('}');
  }
}
