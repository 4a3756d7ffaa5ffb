/*
 * Builds cached selectors by turning typed combiners into the array form that CachedSelectorOfArr
 * expects. Create puts its single input selector in an array and wraps the one-argument combiner
 * in an adapter that reads deps[0].
 */
package com.facebook.zero.redux.selectors;

import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.redux.Selector;

/**
 * Utility functions for creating and combining selectors.
 */
@NullsafeStrict
public abstract class Selectors {

  public static <I, D1, O> Selector<I, O> create(
      final Selector<I, D1> one,
      final CompositeSelector1<D1, O> combiner) {
    // The cache array has one extra slot after the inputs for the result, so deps[0] holds the
    // value picked by one.
    return new CachedSelectorOfArr<I, O>(
        new Selector[] { one },
        new CompositeSelector1Adapter(combiner));
  }

  static class CompositeSelector1Adapter implements CompositeSelectorOfArr {

    final CompositeSelector1 combiner;


    CompositeSelector1Adapter(final CompositeSelector1 combiner) {
      this.combiner = combiner;
    }


    @Override
    public final Object compute(final Object[] deps) {
      return combiner.compute(deps[0]);
    }
  }

  public static class CompositeSelector2Adapter implements CompositeSelectorOfArr {

    final CompositeSelector2 combiner;


    public CompositeSelector2Adapter(final CompositeSelector2 combiner) {
      this.combiner = combiner;
    }


    @Override
    public final Object compute(Object[] params) {
      // Passes the first two selected values in order, so the array must hold at least two.
      return combiner.compute(params[0], params[1]);
    }
  }
}
