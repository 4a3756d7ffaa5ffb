package com.facebook.quicklog;

import java.util.ArrayList;
import java.util.List;

/** Metadata values of a marker by ExtraKey, each visited with its own type. */
public final class MetadataList {
  /** Sees each metadata value. */
  public interface Visitor {
    void visit(@ExtraKeyEnum int key, int value);

    void visit(@ExtraKeyEnum int key, long value);

    void visit(@ExtraKeyEnum int key, String value);

    void visit(@ExtraKeyEnum int key, float value);

    void visit(@ExtraKeyEnum int key, double value);

    void visit(int key, boolean value);
  }

  public final List<Object[]> entries = new ArrayList<>();

  public MetadataList add(@ExtraKeyEnum int key, Object value) {
    entries.add(new Object[] {key, value});
    return this;
  }

  public void accept(Visitor visitor) {
    for (Object[] entry : entries) {
      int key = (Integer) entry[0];
      Object value = entry[1];
      if (value instanceof Integer) {
        visitor.visit(key, (int) (Integer) value);
      } else if (value instanceof Long) {
        visitor.visit(key, (long) (Long) value);
      } else if (value instanceof Float) {
        visitor.visit(key, (float) (Float) value);
      } else if (value instanceof Double) {
        visitor.visit(key, (double) (Double) value);
      } else if (value instanceof Boolean) {
        visitor.visit(key, (boolean) (Boolean) value);
      } else {
        visitor.visit(key, String.valueOf(value));
      }
    }
  }
}
