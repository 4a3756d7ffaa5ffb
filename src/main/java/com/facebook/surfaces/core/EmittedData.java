/*
 * Adapts an Emitter to the Data interface: emitted values pass through a DataSynchronizer, whose
 * handler thread stores them and notifies observers. create wires the emitter, synchronizer and
 * data together and subscribes the data to the emitter. Each call runs directly when already on
 * the matching handler thread and is otherwise posted as a runnable. fetch activates the emitter
 * on the first activating call, and onCleanup deactivates it, unsubscribes from the emitter, drops
 * the stored value and removes every observer.
 */
package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;
import com.facebook.infer.annotation.ThreadSafe;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

@ThreadSafe
public final class EmittedData<T, Config> extends CleanupInternalData<T>
    implements Emitter.EmitterSubscriber<T> {
  private final Emitter<T, Config> emitter;
  private final DataSynchronizer<T> synchronizer2;
  /**
   * Flips from false to true in setActive and back in onCleanup, so each activation and each
   * deactivation reaches the emitter once per cycle.
   */
  private final AtomicBoolean active = new AtomicBoolean(false);
  @Nullable private final String key;

  private EmittedData(
      final DataContext context,
      final DataSynchronizer<T> synchronizer,
      final Emitter<T, Config> emitter,
      @Nullable final String key) {
    // The superclass constructor registers this data in the context, so cleanup started by any
    // data in that context also runs onCleanup here.
    super(context, HandlerUtils.getHandler(), synchronizer);
    this.emitter = emitter;
    this.key = key;
    this.synchronizer2 = synchronizer;
  }

  @ThreadConfined("ANY")
  @Override
  public final void subscribe(@Nullable Observer<T> observer) {
    DataSynchronizer<T> synchronizer = this.synchronizer2;
    T valueAtSubscribe;
    // Read under the synchronizer's monitor, the same one publish holds when it writes the value.
    synchronized (synchronizer) {
      valueAtSubscribe = synchronizer.value;
    }

    // The current value may be null; it is delivered either way and the observer is then
    // registered for later publishes.
    {
      DataFetchSystrace.getInstance();
      try {
        observer.onValue(valueAtSubscribe);
      } finally {
        DataFetchSystrace.getInstance();
      }
    }

    // valueAtSubscribe travels with the registration so addObserver skips resending it; if a newer
    // value was published in between, addObserver delivers that one.
    if (synchronizer.handler.isOnHandlerThread()) { // Already on the synchronizer's thread
      synchronizer.addObserver(observer, valueAtSubscribe);
      return;
    }

    synchronizer.handler.post(new DataSynchronizer.AddObserverRunnable(synchronizer, observer, valueAtSubscribe));
  }

  @ThreadConfined("ANY")
  @Override
  public final void unsubscribe(@Nullable Observer<T> observer) {
    DataSynchronizer<T> synchronizer = this.synchronizer2;

    if (synchronizer.handler.isOnHandlerThread()) { // Already on the synchronizer's thread
      synchronizer.removeObserver(observer);
      return;
    }

    synchronizer.handler.post(new DataSynchronizer.RemoveObserverRunnable(synchronizer, observer));
  }

  @ThreadConfined("ANY")
  @Override
  public final void emit(T newValue) {
    DataSynchronizer<T> synchronizer = this.synchronizer2;
    // Versions follow call order: if emits A (version 1) and B (version 2) are both posted, A's
    // publish finds version 2 and is dropped.
    final int versionAtCall = synchronizer.version.incrementAndGet();

    if (synchronizer.handler.isOnHandlerThread()) { // Already on the synchronizer's thread
      synchronizer.publish(newValue, versionAtCall);
      return;
    }

    synchronizer.handler.post(new DataSynchronizer.PublishRunnable(synchronizer, newValue, versionAtCall));
  }

  @Override
  public final void onCleanup() {
    // compareAndSet lets only one onCleanup deactivate an active emitter.
    if (active.compareAndSet(true, false)) {
      if (!this.emitter.handler.isOnHandlerThread()) {
        this.emitter.handler.post(new Emitter.DeactivateRunnable(this.emitter));
      } else {
        new Emitter.DeactivateRunnable(this.emitter).run();
      }
    }
    if (this.emitter.handler.isOnHandlerThread()) {
      this.emitter.removeSubscriber(this);
    } else {
      this.emitter.handler.post(new Emitter.RemoveSubscriberRunnable(this.emitter, this));
    }

    DataSynchronizer<T> synchronizer = this.synchronizer2;
    synchronized (synchronizer) {
      // With the value cleared, a later subscribe passes null to onValue until something is
      // published again.
      synchronizer.value = null;
    }
    if (synchronizer.handler.isOnHandlerThread()) {
      // A null observer makes removeObserver clear the whole list.
      synchronizer.removeObserver(null);
      return;
    }

    synchronizer.handler.post(new DataSynchronizer.RemoveAllObserversRunnable(synchronizer));
  }

  @Override
  public final boolean fetch(@FetchType int fetchType) {
    switch (fetchType) {
      // Types 0 and 4 activate the emitter before the fetch is forwarded; types 1 and 3 forward it
      // without activating.
      case 0:
      case 4:
        setActive(true);
        break;
      case 1:
      case 3:
        break;
      case 2:
        // The value is read first so that clearIfEquals clears it only if no publish has replaced
        // it meanwhile.
        T currentValue = this.synchronizer2.getValue();

        Emitter.DataCheck check = new Emitter.DataCheck();

        if (check.shouldClear) {
          this.synchronizer2.clearIfEquals(currentValue);
        }
        setActive(check.shouldFetch);
        if (check.shouldFetch) {
          // Type 2 fetches with type 0, and only when the check asks for a fetch.
          this.emitter.fetch(0);
          return check.shouldClear;
        }
        return check.shouldClear;
      default:
        throw new IllegalArgumentException("FetchType " + fetchType + " is not supported");
    }
    // Reached only by types 0, 1, 3 and 4, which always return false.
    this.emitter.fetch(fetchType);
    return false;
  }

  private void setActive(boolean active) {
    // setActive(false) does nothing; only onCleanup deactivates.
    if (active && this.active.compareAndSet(false, true)) {
      this.emitter.activate(active);
    }
  }


  public static <T, Config> Data<T> create(
      final DataContext context,
      final Emitter.EmitterDelegate<T, Config> delegate,
      final String key) {

    final Emitter<T, Config> emitter = new Emitter<>(delegate, HandlerUtils.getHandler());
    delegate.emitter = emitter;
    final DataSynchronizer<T> synchronizer = new DataSynchronizer<>();

    EmittedData<T, Config> data = new EmittedData<>(context, synchronizer, emitter, key);
    // The emitter's subscribers are changed only on its handler thread, here and in onCleanup.
    if (emitter.handler.isOnHandlerThread()) {
      emitter.addSubscriber(data);
    } else {
      emitter.handler.post(
          new Emitter.AddSubscriberRunnable(emitter, data));
    }
    return data;
  }
}
