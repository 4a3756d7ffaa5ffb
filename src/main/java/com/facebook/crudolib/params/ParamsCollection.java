package com.facebook.crudolib.params;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/** A nested map or array of event parameters that writes itself as JSON. */
public abstract class ParamsCollection {
  public abstract void writeJson(StringBuilder out);

  public final String toJson() {
    StringBuilder out = new StringBuilder();
    writeJson(out);
    return out.toString();
  }

  static void writeValue(StringBuilder out, Object value) {
    if (value == null) {
      out.append("null");
    } else if (value instanceof ParamsCollection) {
      ((ParamsCollection) value).writeJson(out);
    } else if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
      out.append(value);
    } else if (value instanceof Number) {
      double d = ((Number) value).doubleValue();
      out.append(Double.isNaN(d) || Double.isInfinite(d) ? JSONObject.quote(value.toString()) : value.toString());
    } else if (value instanceof Map) {
      out.append('{');
      boolean first = true;
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        if (!first) {
          out.append(',');
        }
        first = false;
        out.append(JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
        writeValue(out, entry.getValue());
      }
      out.append('}');
    } else if (value instanceof Collection) {
      out.append('[');
      boolean first = true;
      for (Object item : (Collection<?>) value) {
        if (!first) {
          out.append(',');
        }
        first = false;
        writeValue(out, item);
      }
      out.append(']');
    } else {
      out.append(JSONObject.quote(value.toString()));
    }
  }
}
