/*
 * Copies a ZeroSet's elements into a Guava ImmutableSet, whose builder keeps first-insertion order
 * and drops duplicates.
 */
package com.facebook.zero.sdk.util;

import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.util.ZeroSet;
import com.google.common.collect.ImmutableSet;

@NullsafeStrict
public class ZeroSetUtils {
  public static <E> ImmutableSet<E> toImmutableSet(final ZeroSet<E> set) {
    final ImmutableSet.Builder<E> builder = new ImmutableSet.Builder<E>();
    builder.addAll(set);
    return builder.build();
  }
}
