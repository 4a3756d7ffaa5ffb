/*
 * Combines an array of selected dependency values into one result.
 */
package com.facebook.zero.redux.selectors;

public interface CompositeSelectorOfArr<O> {
  O compute(Object[] deps);
}
