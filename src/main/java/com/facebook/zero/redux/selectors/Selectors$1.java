package com.facebook.zero.redux.selectors;

class Selectors$1 implements CompositeSelectorOfArr {

  final CompositeSelector1 combiner;


  Selectors$1(final CompositeSelector1 combiner) {
    this.combiner = combiner;
  }


  @Override
  public final Object compute(final Object[] deps) {
    // Only index 0 is read; the trailing result slot is ignored.
    return combiner.compute(deps[0]);
  }
}
