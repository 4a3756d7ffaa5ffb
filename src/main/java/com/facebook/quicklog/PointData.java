package com.facebook.quicklog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The typed values attached to one marker point. Types: 1 string, 2/3 int, 4 string array, 5/10 int
 * array, 6 double, 7 double array, 8 bool, 9 bool array; arrays are joined with ",,,".
 */
public final class PointData {
  /** Sees each value of a point. */
  public interface Visitor {
    void visit(String key, @Nullable String value, int type);
  }

  private final List<String> keys = new ArrayList<>();
  private final List<String> values = new ArrayList<>();
  private final List<Integer> types = new ArrayList<>();

  public PointData add(String key, @Nullable String value, int type) {
    keys.add(key);
    values.add(value);
    types.add(type);
    return this;
  }

  public void accept(Visitor visitor) {
    for (int i = 0; i < keys.size(); i++) {
      visitor.visit(keys.get(i), values.get(i), types.get(i));
    }
  }
}
