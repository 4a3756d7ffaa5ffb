// Stand-in for the image library's settable data source: set once with a result or a failure, then its subscribers are told.
package com.facebook.datasource;

import android.util.Pair;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class SimpleDataSource<T> implements DataSource<T> {
  private final List<Pair<DataSubscriber<T>, Executor>> subscribers = new ArrayList<>();
  @Nullable private T result;
  @Nullable private Throwable failure;
  private boolean finished;
  private boolean closed;

  public static <T> SimpleDataSource<T> a() {
    return new SimpleDataSource<>();
  }

  /** Sets the result; false when the source already settled or was closed. */
  public boolean a(T value) {
    synchronized (this) {
      if (finished || closed) {
        return false;
      }
      result = value;
      finished = true;
    }
    notifySubscribers();
    return true;
  }

  /** Sets the failure; false when the source already settled or was closed. */
  public boolean a(Throwable throwable) {
    synchronized (this) {
      if (finished || closed) {
        return false;
      }
      failure = throwable;
      finished = true;
    }
    notifySubscribers();
    return true;
  }

  @Override
  public synchronized boolean isFinished() {
    return finished;
  }

  @Override
  public synchronized boolean hasFailed() {
    return failure != null;
  }

  @Override
  @Nullable
  public synchronized T getResult() {
    return result;
  }

  @Override
  @Nullable
  public synchronized Throwable getFailureCause() {
    return failure;
  }

  @Override
  public void subscribe(DataSubscriber<T> subscriber, Executor executor) {
    boolean settled;
    synchronized (this) {
      if (closed) {
        return;
      }
      settled = finished;
      if (!settled) {
        subscribers.add(Pair.create(subscriber, executor));
      }
    }
    if (settled) {
      notify(subscriber, executor);
    }
  }

  @Override
  public boolean close() {
    T value;
    synchronized (this) {
      if (closed) {
        return false;
      }
      closed = true;
      value = result;
      result = null;
      subscribers.clear();
    }
    if (value instanceof Closeable) {
      try {
        ((Closeable) value).close();
      } catch (IOException ignored) {
      }
    }
    return true;
  }

  private void notifySubscribers() {
    List<Pair<DataSubscriber<T>, Executor>> toNotify;
    synchronized (this) {
      toNotify = new ArrayList<>(subscribers);
      subscribers.clear();
    }
    for (Pair<DataSubscriber<T>, Executor> pair : toNotify) {
      notify(pair.first, pair.second);
    }
  }

  private void notify(final DataSubscriber<T> subscriber, Executor executor) {
    final boolean failed = hasFailed();
    executor.execute(
        () -> {
          if (failed) {
            subscriber.onFailure(this);
          } else {
            subscriber.onNewResult(this);
          }
        });
  }
}
