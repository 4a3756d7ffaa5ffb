package com.facebook.zero.redux.selectors;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Composed selector that can select off of two inputs.
 */
@NullsafeStrict
public interface CompositeSelector2<D1, D2, O> {
  /**
   * Computes the output from two selected inputs, in selector order.
   */
  O compute(D1 d1, D2 d2);
}
