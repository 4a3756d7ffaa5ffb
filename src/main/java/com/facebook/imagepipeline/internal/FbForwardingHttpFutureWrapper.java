package com.facebook.imagepipeline.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.http.common.HttpFutureWrapper;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A FutureWrapper that waits to bind to a delegate. Until then it hands out a forwarding future
 * and records cancellation and priority so they can be applied once the delegate is bound.
 */
public class FbForwardingHttpFutureWrapper<T> extends HttpFutureWrapper<T> {
  @Nullable
  HttpFutureWrapper<T> delegate;

  @Nullable
  FbForwardingHttpFutureWrapper<T>.ForwardingListenableFuture<T> forwardingFuture;

  boolean cancelled;
  @Nullable
  RequestPriority priority;

  public FbForwardingHttpFutureWrapper() {
    // The overrides of getFuture, cancel and setPriority below never call the base
    // implementations.
    super(null, null, null);
  }

  @Override
  public final ListenableFuture<T> getFuture() {
    // Before binding, the same forwarding future is returned on every call and is created on the
    // first one, so listeners and cancellations recorded on it are never split across instances.
    // After binding, the delegate's own future is returned instead.
    return delegate != null ? delegate.getFuture() : 
        forwardingFuture != null ? forwardingFuture : 
                (forwardingFuture = new ForwardingListenableFuture<>(this));
  }

  @Override
  public final void cancel() {
    if (delegate != null) {
      delegate.cancel();
    } else {
      // Only a flag is kept, so repeated cancels before binding collapse into one.
      cancelled = true;
    }
  }

  @Override
  public final void setPriority(RequestPriority priority) {
    if (delegate != null) {
      delegate.setPriority(priority);
    } else {
      // Recorded for later; a second call before binding overwrites the first priority.
      this.priority = priority;
    }
  }

  // Binds the delegate: the forwarding future handed out so far is bound to the delegate's future,
  // then the recorded priority and cancellation are applied.
  public final void setDelegate(HttpFutureWrapper<T> delegate) {
    this.delegate = delegate;
    if (forwardingFuture != null) {
      forwardingFuture.setDelegate(delegate.getFuture());
    }
    if (priority != null) {
      delegate.setPriority(priority);
    }
    if (cancelled) {
      delegate.cancel();
    }
  }

  class ForwardingListenableFuture<T> implements ListenableFuture<T> {

    /**
     * Both flags may be set, and setDelegate replays the interrupting cancel before the plain one.
     */
    boolean plainCancelled;
    boolean interruptCancelled;

    @Nullable
    ListenableFuture<T> delegate;

    final FbForwardingHttpFutureWrapper<T> wrapper;

    @Nullable
    List<ListenerPair> listeners;

    private ForwardingListenableFuture(FbForwardingHttpFutureWrapper<T> wrapper) {
      this.wrapper = wrapper;
    }

    class ListenerPair {

      final Runnable listener;
      final Executor executor;
      final ForwardingListenableFuture<T> future;

      ListenerPair(
          ForwardingListenableFuture<T> future,
          Runnable listener,
          Executor executor) {
        this.future = future;
        this.listener = listener;
        this.executor = executor;
      }
    }

    @Override
    public synchronized void addListener(Runnable listener, Executor executor) {
      if (delegate != null) {
        delegate.addListener(listener, executor);
      } else {
        if (listeners == null) {
          listeners = new ArrayList<>();
        }
        // Listeners queue in arrival order and are attached to the delegate in that order when it
        // is bound.
        listeners.add(new ListenerPair(this, listener, executor));
      }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      if (delegate != null) {
        return delegate.cancel(mayInterruptIfRunning);
      }
      if (mayInterruptIfRunning) {
        interruptCancelled = true;
      } else {
        plainCancelled = true;
      }
      return true;
    }

    @Override
    public boolean isCancelled() {
        return delegate != null ? delegate.isCancelled() : (plainCancelled || interruptCancelled);
    }

    @Override
    public boolean isDone() {
      return delegate != null ? delegate.isDone() : (plainCancelled || interruptCancelled);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
      // it's likely this condition was already met where we could
      // just skip this and delegate.get() immediately, but
      // it's possible it wasn't done yet (eg. a race) and this is
      // how ListenableFuture.get() should seem to behave
      synchronized (this) {
        // Looping guards against spurious wakeups; it ends once setDelegate has assigned the
        // delegate and notified.
        while (delegate == null) {
          this.wait();
        }
      }
      return delegate.get();
    }

    @Override
    public T get(long timeout, @NonNull TimeUnit unit) throws
            InterruptedException, ExecutionException, TimeoutException {
      if (delegate != null) {
        return delegate.get(timeout, unit);
      }
      long t = unit.toMillis(timeout);
      // Start time in milliseconds, so the delegate is given only the time left.
      long nanos = t <= 0 ? 0 : System.currentTimeMillis();

      // A zero or negative timeout fails at once when nothing is bound, without waiting.
      if (t <= 0){
        throw new TimeoutException();
      }
      synchronized (this) {
        // waits until bound, passing the time left on to the delegate
        long remaining = t;
        while (true) {
          if (delegate == null) {
            this.wait(remaining);
          }
          // For example, with a 500 ms timeout and binding after 120 ms, the delegate gets about
          // 380 ms.
          remaining = t - (System.currentTimeMillis() - nanos);
          if (delegate != null) {
            return delegate.get(remaining, TimeUnit.MILLISECONDS);
          } else if (remaining <= 0) {
            break;
          }
        }
        throw new TimeoutException();
      }
    }

    // binds the delegate, replays queued listeners and cancellations, and wakes waiting getters
    private synchronized void setDelegate(ListenableFuture<T> delegate) {
      this.delegate = delegate;
      if (listeners != null) {
        for (ListenerPair pair : listeners) {
          // Listeners are attached before any cancellation is replayed, so they still run when the
          // bound future is cancelled.
          delegate.addListener(pair.listener, pair.executor);
        }
      }
      if (interruptCancelled) {
        delegate.cancel(true);
      }
      if (plainCancelled) {
        delegate.cancel(false);
      }
      // This comes after the delegate is assigned, so every woken getter sees it as non-null.
      synchronized (this) {
        this.notifyAll();
      }
    }
  }
}
