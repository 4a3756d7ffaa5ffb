package com.facebook.zero.redux.selectors;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.redux.Selector;

import javax.annotation.Nullable;

/**
 * Selector that caches the result of a composition of other selectors.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CachedSelectorOfArr<I, O> implements Selector<I, O> {
  private final Selector[] selectors;
  private final CompositeSelectorOfArr<O> combiner;

  @Nullable
  private volatile Object[] cache = null;

  public CachedSelectorOfArr(
      final Selector[] selectors,
      final CompositeSelectorOfArr<O> combiner) {
    this.selectors = selectors;
    this.combiner = combiner;
  }

  @Override
  public final O select(final I i) {
    // Snapshot the previous inputs and result.
    final Object[] prevCache = cache;
    // One extra slot at the end holds the combined result; with 2 selectors the length is 3 and
    // the result sits at index 2.
    final Object[] intermediate = new Object[selectors.length + 1];
    for (int j = 0; j < selectors.length; j++) {
      intermediate[j] = selectors[j].select(i);
    }

    if (prevCache != null) {
      // Check if everything is equal if so return
      boolean notEqual = false;
      for (int j = 0; j < selectors.length; j++) {
        // Null inputs compare by reference, because equals cannot be called on null.
        if (intermediate[j] == null) {
          // If either is null then we're not equal unless prevCache is also null.
          if (intermediate[j] != prevCache[j]) {
            notEqual = true;
            break;
          }
          continue;
        }
        // Non-null inputs compare with equals, so an equal but distinct object still reuses the
        // cached result.
        if (!intermediate[j].equals(prevCache[j])) {
          notEqual = true;
          break;
        }
      }

      if (!notEqual) {
        // Inputs are unchanged, so reuse the result from last time.
        return (O)prevCache[selectors.length];
      }
    }

    final O o = combiner.compute(intermediate);
    intermediate[selectors.length] = o;
    // The whole array is published in one write; concurrent callers may both compute, and the last
    // write wins.
    cache = intermediate;
    return o;
  }
}
