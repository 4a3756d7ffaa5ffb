package X;

import java.util.HashMap;
import java.util.Map;

/** Client-side values a feed unit keeps beside its model tree. */
public class ModelTree {

  private final Map<String, Object> values = new HashMap<>();

  public static ModelTree create() {
    return new ModelTree();
  }

  public final synchronized Object get(String key) {
    return values.get(key);
  }

  public final synchronized void put(String key, Object value) {
    values.put(key, value);
  }
}
