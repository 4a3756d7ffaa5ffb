package com.facebook.zero.redux;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Abstraction of a Redux store.
 */
@NullsafeStrict
public interface IStore<State, Action> {
  /**
   * Returns the state currently held by the store.
   */
  State getState();
}
