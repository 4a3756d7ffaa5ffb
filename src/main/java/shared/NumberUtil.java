package shared;

import java.util.Iterator;

public final class NumberUtil {
  private NumberUtil() {}

  public static long toLong(Object value) {
    return ((Number) value).longValue();
  }

  public static long nextLong(Iterator iterator) {
    return toLong(iterator.next());
  }
}
