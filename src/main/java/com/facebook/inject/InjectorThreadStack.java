package com.facebook.inject;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * This is the container of the ThreadStack that represents both
 * the Context and the Injector stacks for the injection.
 * 
 * Really, there is no threadLocal reference to this object,
 * but each Injector only contains a single stack and it represents
 * the "per thread" storage for this object.
 * See ScopeAwareInjector.getState/setState methods.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@NotThreadSafe
public class InjectorThreadStack {

  /**
   * Returned by peekContext() when no Context has been pushed, and pushed again by pushContext().
   */
  private Context baseContext;

  /**
   * Package-visible so ContextScopeAwareInjector.getState can push its own Context instead of the
   * base one.
   */
  final List<Context> contextStack;
  private final List<InjectorLike> injectorStack;

  public InjectorThreadStack(Context baseContext) {
    this.baseContext = baseContext;
    this.contextStack = new ArrayList<Context>();
    this.injectorStack = new ArrayList<InjectorLike>();
  }


  public final void pushContext() {
    contextStack.add(baseContext);
  }


  public final void popContext() {
    // Popping an empty stack throws IllegalStateException instead of underflowing.
    Preconditions.checkState(!contextStack.isEmpty());

    contextStack.remove(contextStack.size() - 1);
  }

  public final void pushInjector(InjectorLike i) {
    injectorStack.add(i);
  }

  public final void popInjector() {
    Preconditions.checkState(!injectorStack.isEmpty());
    injectorStack.remove(injectorStack.size() - 1);
  }

  public final Context peekContext() {
    if (contextStack.isEmpty()) {
      return baseContext;
    }
    return contextStack.get(contextStack.size() - 1);
  }

  /**
   * Returns null when the stack is empty. Anything pushed must be a ScopeAwareInjector, or this
   * cast throws ClassCastException.
   */
  public final @Nullable ScopeAwareInjector peekInjector() {
    if (injectorStack.isEmpty()) {
      return null;
    }
    return (ScopeAwareInjector) injectorStack.get(injectorStack.size() - 1);
  }

}
