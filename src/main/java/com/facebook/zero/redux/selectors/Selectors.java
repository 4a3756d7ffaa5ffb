package com.facebook.zero.redux.selectors;

import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.redux.Selector;

/**
 * Utility functions for creating and combining selectors.
 */
@NullsafeStrict
public abstract class Selectors {

  /**
   * Wraps a one-input combiner so it reruns only when the selected input changes under equals.
   */
  public static <I, D1, O> Selector<I, O> create(
      final Selector<I, D1> one,
      final CompositeSelector1<D1, O> combiner) {
    return new CachedSelectorOfArr<I, O>(
        new Selector[] { one },
        new Selectors$1(combiner));
  }
}
