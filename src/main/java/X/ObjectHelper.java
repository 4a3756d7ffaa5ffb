package X;

import java.util.Iterator;
import java.util.Map;

public final class ObjectHelper {
  public static <K, V> Map.Entry<K, V> nextEntry(Iterator<? extends Map.Entry<K, V>> it) {
    return it.next();
  }

  /** The param type held in a specifier: 1 bool, 2 int, 3 string, 4 double. */
  public static int typeOf(long specifier) {
    return (int) (specifier >>> 60 & 0xF);
  }

  public static String nextString(Iterator<String> it) {
    return it.next();
  }

  public static IllegalStateException missingAppIdException() {
    return new IllegalStateException("Missing garvoria_app_id");
  }
}
