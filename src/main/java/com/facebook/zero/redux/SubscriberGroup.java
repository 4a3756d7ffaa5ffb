/*
 * Keeps subscribers in a copy-on-write list. Subscribe wraps each subscriber with an executor and
 * appends the wrapper, under the list's lock, to a pending copy, so the current list that readers
 * hold is left unchanged. The returned unsubscriber keeps the group and the wrapper together.
 */
package com.facebook.zero.redux;

import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.util.ZeroList;

/**
 * Group of subscribers.
 */
@NullsafeStrict
public class SubscriberGroup<State, Action> {

  private final CowList<ListenerWrapper> listeners = new CowList<>();

  @Deprecated
  public final IStoreUnsubscriber subscribe(final StoreSubscriber subscriber) {
    // Every subscriber added here gets the shared TemporaryLockingExecutor instance.
    final ListenerWrapper listenerWrapper = new ListenerWrapper(subscriber,
        TemporaryLockingExecutor.INSTANCE);

    // Prepare for CoW if needed.
    final ZeroList<ListenerWrapper> pending;
    synchronized (listeners.lock) {
      // If pending is still the same object as current, copy it first so that the add never alters
      // the list that readers captured.
      if (listeners.current == listeners.pending) {
        listeners.pending = new ZeroList<>(listeners.current);
      }
      pending = listeners.pending;
      pending.add(listenerWrapper);
    }

    // Simple unsubscriber
    return new ListenerUnsubscriber(this, listenerWrapper);
  }


  static class ListenerWrapper {
    final StoreSubscriber subscriber;
    boolean removed = false;
    private final StoreExecutor executor;

    private ListenerWrapper(final StoreSubscriber l, final StoreExecutor executor) {
      this.subscriber = l;
      this.executor = executor;
    }
  }

  static class ListenerUnsubscriber implements IStoreUnsubscriber {

    final SubscriberGroup group;  // i.e. SubscriberGroup.this
    final SubscriberGroup.ListenerWrapper listenerWrapper;


    ListenerUnsubscriber(SubscriberGroup group,
        final SubscriberGroup.ListenerWrapper listenerWrapper) {
      this.group = group;
      this.listenerWrapper = listenerWrapper;
    }
  }
}
