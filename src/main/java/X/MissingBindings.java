package X;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Ids asked for that had no binding. */
public final class MissingBindings {
  public static final Set<Integer> missing = ConcurrentHashMap.newKeySet();

  private MissingBindings() {}
}
