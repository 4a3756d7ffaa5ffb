package com.facebook.surfaces.core;

import androidx.annotation.GuardedBy;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadConfined;
import com.facebook.infer.annotation.ThreadSafe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * Holds the latest published value and the observers of a data instance.
 *
 * <p>The {@link #value} is guarded by this object's monitor, while {@link #observers} is only
 * touched on the handler's thread. Every publish carries the version it was emitted with; a publish
 * whose version is no longer the current one is dropped.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class DataSynchronizer<T> {
    /**
     * Observers are only touched on this handler's thread; callers on other threads post their
     * work here.
     */
    final HandlerUtils.SurfaceHandler handler = HandlerUtils.getHandler();
    /**
     * Incremented by each emit. publish compares against it to drop older values.
     */
    final AtomicInteger version = new AtomicInteger(0);
    @Nullable
    @GuardedBy("this")
    T value;
    @Nullable
    @ThreadConfined("SynchronizedData_ReceiveThread")
    private List<Data.Observer<T>> observers;

    /**
     * Null observers are skipped.
     */
    private static <T> void notifyObserver(@Nullable Data.Observer<T> observer, @Nullable T data) {
        if (observer != null) {
            DataFetchSystrace.getInstance();
            try {
                observer.onUpdate(data);
            } finally {
                DataFetchSystrace.getInstance();
            }
        }
    }

    @ThreadConfined("SynchronizedData_ReceiveThread")
    final void addObserver(@Nullable Data.Observer<T> observer, @Nullable T valueAtSubscribe) {
        if (observer == null) {
            if (observers != null) {
                this.observers.clear();
            }
            return;
        }
        if (observers == null) {
            observers = new ArrayList<>();
        }

        List<Data.Observer<T>> observers = this.observers;
        observers.add(observer);
        T valueAtNotify;
        // If a publish landed between subscribe and this task, the observer gets the newer value
        // once through onUpdate. The comparison is by identity, so an equal but distinct value is
        // still delivered.
        synchronized (this) {
            valueAtNotify = value;
            // Skip when there is no value or the observer already received it on subscribe
            if (valueAtNotify == null || valueAtNotify == valueAtSubscribe) {
                return;
            }
        }
        notifyObserver(observer, valueAtNotify);
    }

    @ThreadConfined("SynchronizedData_ReceiveThread")
    final void removeObserver(@Nullable Data.Observer<T> observer) {
        if (observers == null) {
            return;
        }
        if (observer == null) {
            observers.clear();
        } else {
            observers.remove(observer);
        }
    }

    @ThreadConfined("SynchronizedData_ReceiveThread")
    final void publish(@Nullable T newValue, int versionAtCall) {
        // Example: emits A then B get versions 1 and 2. If both are queued, A's publish sees
        // version 2 and is dropped, so observers only get B. A null newValue is stored and passed
        // to onUpdate as well.
        int currentVersion = version.get();

        synchronized (this) {
            if (currentVersion != versionAtCall) { // Drop publishes superseded by a newer emit
                return;
            }

            value = newValue;
        }

        // Notifying observers should go outside synchronized block since this will call
        // into an arbitrary observer class.
        //
        // Additionally, it is safe to check hasObservers out of synchronized block since
        // {@link #observers} is only modified from this same handler thread.
        if (hasObservers()) {
            // Copy observers so they may be added or removed while being notified
            List<Data.Observer<T>> observersCopy = new ArrayList<>(observers);

            for (Data.Observer<T> observer : observersCopy) {
                notifyObserver(observer, newValue);
            }
        }
    }

    @Nullable
    public final synchronized T getValue() {
        return value;
    }

    @ThreadConfined("ANY")
    public final synchronized void clearIfEquals(@Nullable T expectedValue) {
        if (value == expectedValue) {
            clear();
        }
    }

    @ThreadConfined("ANY")
    private synchronized void clear() {
        value = null;
    }

    @ThreadConfined("SynchronizedData_ReceiveThread")
    final boolean hasObservers() {
        return observers != null && !observers.isEmpty();
    }

    /**
     * Posted by subscribe from another thread. It carries the value already given to onValue, so
     * addObserver can skip sending it again.
     */
    static class AddObserverRunnable implements Runnable {

        final DataSynchronizer synchronizer;

        final Data.Observer observer;

        final Object valueAtSubscribe;

        AddObserverRunnable(DataSynchronizer syncData, Data.Observer observer,
                Object valueAtSubscribe) {
            this.synchronizer = syncData;
            this.observer = observer;
            this.valueAtSubscribe = valueAtSubscribe;
        }

        @Override
        @ThreadConfined("SynchronizedData_ReceiveThread")
        public void run() {
            this.synchronizer.addObserver(this.observer, this.valueAtSubscribe);
        }
    }

    /**
     * Posted by unsubscribe to remove the observer on the handler thread; a null observer removes all.
     */
    static class RemoveObserverRunnable implements Runnable {

        final DataSynchronizer synchronizer;

        final Data.Observer observer;

        RemoveObserverRunnable(DataSynchronizer syncData, Data.Observer observer) {
            this.synchronizer = syncData;
            this.observer = observer;
        }

        @Override
        @ThreadConfined("SynchronizedData_ReceiveThread")
        public void run() {
            this.synchronizer.removeObserver(this.observer);
        }
    }

    /**
     * Posted by onCleanup to remove every observer on the handler thread.
     */
    static class RemoveAllObserversRunnable implements Runnable {

        final DataSynchronizer synchronizer;

        RemoveAllObserversRunnable(DataSynchronizer syncData) {
            this.synchronizer = syncData;
        }

        @Override
        @ThreadConfined("SynchronizedData_ReceiveThread")
        public void run() {
            this.synchronizer.removeObserver(null);
        }
    }

    /**
     * Carries a value and the version from its emit. publish drops the value if a later emit has moved
     * the version on.
     */
    static class PublishRunnable implements Runnable {

        final DataSynchronizer synchronizer;

        final Object newValue;

        final int version;

        PublishRunnable(DataSynchronizer syncData, Object newValue, int version) {
            this.synchronizer = syncData;
            this.newValue = newValue;
            this.version = version;
        }

        @Override
        @ThreadConfined("SynchronizedData_ReceiveThread")
        public void run() {
            this.synchronizer.publish(this.newValue, this.version);
        }
    }
}
