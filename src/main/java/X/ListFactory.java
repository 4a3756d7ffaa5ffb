package X;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import javax.annotation.Nullable;

/** Guava's Iterables, under the names the app calls them by. */
public final class ListFactory {
  private ListFactory() {}

  public static <T> Iterable<T> filter(Iterable<T> items, Predicate<? super T> predicate) {
    return Iterables.filter(items, predicate);
  }

  @Nullable
  public static <T> T first(Iterable<T> items) {
    return Iterables.getFirst(items, null);
  }
}
