package com.facebook.rendercore.primitives

/**
 * Interface to define equivalence between two objects. A common implementation would be to perform
 * a deep equality check between fields.
 */
interface Equivalence<T> {

  /** Checks if a given object is equivalent to this. */
  fun isEquivalentTo(other: T): Boolean
}
