package com.facebook.zero.redux.selectors;

public class Selectors$2 implements CompositeSelectorOfArr {

  final CompositeSelector2 combiner;


  public Selectors$2(final CompositeSelector2 combiner) {
    this.combiner = combiner;
  }


  @Override
  public final Object compute(Object[] params) {
    // Reads the first two entries in selector order, so at least two are required.
    return combiner.compute(params[0], params[1]);
  }
}
