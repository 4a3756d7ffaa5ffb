/*
 * Holds callbacks weakly and calls each one still alive with the first non-null Context passed to
 * notifyContextAvailable, then empties the list. Because of that, each registration is notified at
 * most once. Neither method synchronizes.
 */
package com.facebook.inject;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * Notifies registered injectable callbacks once a valid Context becomes available, then forgets
 * them.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ContextInjectionHelper {

  /**
   * Weak references let registered callbacks be garbage collected; a collected callback is skipped
   * when notifying.
   */
  private final ArrayList<WeakReference<InjectableComponentCallback>> callbacks = new ArrayList<>();

  public final void notifyContextAvailable(@Nullable Context context) {
    // A null context notifies nobody and keeps the list for a later call.
    if (context == null) {
      return;
    }
    for (WeakReference<InjectableComponentCallback> callbackRef : callbacks) {
      InjectableComponentCallback callback = callbackRef.get();
      if (callback != null) {
        callback.onContextSet(context);
      }
    }
    // Cleared only after the loop finishes, so a callback that throws leaves every registration in
    // place. Callbacks added later wait for the next non-null context.
    callbacks.clear();
  }

  public final void addCallback(InjectableComponentCallback injectableComponentCallback) {
    callbacks.add(new WeakReference<>(injectableComponentCallback));
  }
}
