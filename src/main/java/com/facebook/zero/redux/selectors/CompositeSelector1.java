package com.facebook.zero.redux.selectors;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Composed selector that can select off of 1 input.
 */
@NullsafeStrict
public interface CompositeSelector1<D1, O> {
  /**
   * Computes the output from the single selected input value.
   */
  O compute(D1 d1);
}
