package com.facebook.compactdisk.current;

/** A check run before each cache operation; it throws when the operation may not run. */
public interface Asserts {
  void check();
}
