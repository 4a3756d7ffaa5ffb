package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.Nullable;

/**
 * The InjectionContext is the state of the injection on the given thread.
 * Essentially, everything that's necessary for a particular injection thread
 * should be here.  But...there should be as little as possible
 * (because we don't want to bloat the stack usage)
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class InjectionContext {
  public final ScopeAwareInjector injector;
  /**
   * A snapshot of the constructing thread's scope flags, taken when this object is created.
   */
  public final byte scopeFlags = ScopeSet.threadLocalInstance.get().flags;

  public final @Nullable AtomicReferenceArray slots;

  public InjectionContext(final int slotsRequired, final InjectorLike i) {
    this.injector = i.getScopeAwareInjector();
    // A count of zero or less leaves slots null, so callers must check for null before using it.
    if (slotsRequired > 0) {
      slots = new AtomicReferenceArray(slotsRequired);
    } else {
      slots = null;
    }
  }

}
