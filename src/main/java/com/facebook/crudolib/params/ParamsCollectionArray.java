package com.facebook.crudolib.params;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Parameter values in order. */
public class ParamsCollectionArray extends ParamsCollection {
  private final List<Object> values = new ArrayList<>();

  public ParamsCollectionArray add(@Nullable Object value) {
    values.add(value);
    return this;
  }

  public ParamsCollectionMap addMap() {
    ParamsCollectionMap map = new ParamsCollectionMap();
    values.add(map);
    return map;
  }

  public ParamsCollectionArray addArray() {
    ParamsCollectionArray array = new ParamsCollectionArray();
    values.add(array);
    return array;
  }

  public int size() {
    return values.size();
  }

  @Nullable
  public Object get(int index) {
    return values.get(index);
  }

  @Override
  public void writeJson(StringBuilder out) {
    out.append('[');
    for (int i = 0; i < values.size(); i++) {
      if (i > 0) {
        out.append(',');
      }
      writeValue(out, values.get(i));
    }
    out.append(']');
  }
}
