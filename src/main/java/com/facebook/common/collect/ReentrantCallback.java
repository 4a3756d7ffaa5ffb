package com.facebook.common.collect;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Store a list of callback objects while providing thread safety and iteration
 * flexibility for the callback invocations. Adding or clearing callbacks while
 * the registered callbacks are being iterated will not affect the current
 * iteration. Future iterations will pick up the new list.
 *
 * <p>
 * For Example:
 *
 * <pre>{@code
 * void addCallbackAndNotify(MyCallback callback) {
 *   mEventCallback.addCallback(callback); // Safe to call during notify
 *   for (MyCallback callback : mEventCallback.getCallbacks()) {
 *     callback.notify(); // Safe to call addCallbackAndNotify during notify
 *   }
 * }
 * }</pre>
 *
 * @param <CallbackClass>
 *          The type of objects to be registered for callbacks.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class ReentrantCallback<CallbackClass> {
  /**
   * Holds null when empty, the single callback itself when there is one, or an ArrayList once a
   * second distinct callback is added.
   */
  @Nullable private Object callbacks;
  /**
   * Snapshot handed out by getCallbacks; reset to null on every change so the next call builds a
   * new list while returned lists stay unchanged.
   */
  @Nullable private ImmutableList<CallbackClass> cachedList;

  public ReentrantCallback() {}

  /**
   * Return an immutable list of all registered callback objects. Clearing or adding callbacks to
   * this ReentrantCallback object will NOT change the contents of the returned list.
   *
   * @return a snapshot of the registered callbacks.
   */
  @SuppressWarnings("unchecked")
  public synchronized final ImmutableList<CallbackClass> getCallbacks() {
    // Rebuilt only after a change, so repeated calls return the same instance.
    if (cachedList == null) {
      Object callbacks = this.callbacks;
      if (callbacks == null) {
        cachedList = ImmutableList.of();
      } else if (callbacks instanceof ArrayList<?>) {
        cachedList = ImmutableList.copyOf((ArrayList<? extends CallbackClass>) callbacks);
      } else {
        cachedList = ImmutableList.of((CallbackClass) callbacks);
      }
    }
    return cachedList;
  }

  /**
   * Add a callback object to be included by future calls to getCallbacks.
   */
  @SuppressWarnings("unchecked")
  public synchronized final void addCallback(CallbackClass callback) {
    // Null would read as "no callbacks" and an ArrayList as the multi-callback list, so both are
    // refused.
    if (callback == null || callback instanceof ArrayList<?>) {
      throw new IllegalArgumentException();
    }

    Object callbacks = this.callbacks;
    if (callbacks == null) {
      this.callbacks = callback;
      cachedList = null;
    } else if (callbacks instanceof ArrayList<?>) {
      ArrayList<Object> callbackArray = (ArrayList<Object>) callbacks;
      // Duplicates by equals are ignored, and the cached snapshot is kept when nothing changed.
      if (!callbackArray.contains(callback)) {
        callbackArray.add(callback);
        cachedList = null;
      }
    } else if (callbacks != callback) {
      // Reached only for a callback that is a different instance from the stored one. Order is
      // kept: the older callback comes first.
      ArrayList<Object> callbackArray = new ArrayList<Object>();
      callbackArray.add(this.callbacks);
      callbackArray.add(callback);
      this.callbacks = callbackArray;
      cachedList = null;
    }
  }

  /**
   * Remove all registered callbacks from future calls to getCallbacks.
   */
  public synchronized final void clearCallbacks() {
    Object callbacks = this.callbacks;
    // The list is emptied but kept, so later adds go into it.
    if (callbacks instanceof ArrayList<?>) {
      ArrayList<?> callbackArray = (ArrayList<?>) callbacks;
      if (!callbackArray.isEmpty()) {
        callbackArray.clear();
        cachedList = null;
      }
    } else if (callbacks != null) {
      this.callbacks = null;
      cachedList = null;
    }
  }
}
