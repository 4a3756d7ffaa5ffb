package com.facebook.zero.redux;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Pluck off something from state.
 */
@NullsafeStrict
public interface Selector<State, Return> {
  /**
   * Derives one value from the given state object.
   */
  Return select(State state);
}
