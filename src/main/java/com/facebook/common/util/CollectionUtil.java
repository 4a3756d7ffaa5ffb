/*
 * Checks that a collection is non-null and holds at least one element; FalseOnNull tells the Infer
 * analyzer that a null argument gives false.
 */
package com.facebook.common.util;

import com.facebook.infer.annotation.FalseOnNull;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Related utilities for {@link Collection}
 */
public class CollectionUtil {
  @FalseOnNull
  public static <T> boolean isNotEmpty(@Nullable Collection<T> collection) {
    return collection!= null && !collection.isEmpty();
  }
}
