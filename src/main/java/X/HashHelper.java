package X;

import java.util.Iterator;

public final class HashHelper {
  public static int nextInt(Iterator<? extends Integer> it) {
    return it.next();
  }
}
