/*
 * Keeps two lists of Invalidatable objects and invalidates each list on demand, in registration
 * order, under the instance lock.
 */
package com.facebook.compactdisk.common;

import java.util.ArrayList;

public class InvalidatableManager {
  private final ArrayList<Invalidatable> invalidatables = new ArrayList<>();
  /**
   * Objects in this list are reached only by invalidateLate, never by invalidateAll.
   */
  private final ArrayList<Invalidatable> lateInvalidatables = new ArrayList<>();

  public final synchronized void register(Invalidatable invalidatable) {
    invalidatables.add(invalidatable);
  }

  public final synchronized void registerLate(Invalidatable invalidatable) {
    lateInvalidatables.add(invalidatable);
  }

  /**
   * Neither list is cleared, so a second call invalidates the same objects again; an invalidate
   * implementation must not register here, because adding during the loop makes the ArrayList
   * iterator throw.
   */
  public final synchronized void invalidateAll() {
    for (Invalidatable invalidatable : invalidatables) {
      invalidatable.invalidate();
    }
  }

  public final synchronized void invalidateLate() {
    for (Invalidatable invalidatable : lateInvalidatables) {
      invalidatable.invalidate();
    }
  }
}
