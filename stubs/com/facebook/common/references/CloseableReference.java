// Stand-in for the image library's reference-counted handle: the resource is released when the last clone closes.
package com.facebook.common.references;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

public final class CloseableReference<T> implements Cloneable, Closeable {

  private static final class Shared<T> {
    private final T value;
    private final ResourceReleaser<T> releaser;
    private int refCount = 1;

    Shared(T value, ResourceReleaser<T> releaser) {
      this.value = value;
      this.releaser = releaser;
    }

    synchronized void addRef() {
      if (refCount <= 0) {
        throw new IllegalStateException("reference already released");
      }
      refCount++;
    }

    void release() {
      boolean last;
      synchronized (this) {
        last = --refCount == 0;
      }
      if (last) {
        releaser.release(value);
      }
    }
  }

  private static final ResourceReleaser<Closeable> CLOSING_RELEASER =
      new ResourceReleaser<Closeable>() {
        @Override
        public void release(Closeable value) {
          try {
            value.close();
          } catch (IOException ignored) {
          }
        }
      };

  private final Shared<T> shared;
  private boolean closed;

  private CloseableReference(Shared<T> shared) {
    this.shared = shared;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public static <T extends Closeable> CloseableReference<T> of(@Nullable T value) {
    return value == null ? null : of(value, (ResourceReleaser<T>) CLOSING_RELEASER);
  }

  @Nullable
  public static <T> CloseableReference<T> of(@Nullable T value, ResourceReleaser<T> releaser) {
    return value == null ? null : new CloseableReference<>(new Shared<>(value, releaser));
  }

  public synchronized T get() {
    if (closed) {
      throw new IllegalStateException("reference closed");
    }
    return shared.value;
  }

  public synchronized boolean isValid() {
    return !closed;
  }

  @Override
  public synchronized CloseableReference<T> clone() {
    if (closed) {
      throw new IllegalStateException("reference closed");
    }
    shared.addRef();
    return new CloseableReference<>(shared);
  }

  @Nullable
  public synchronized CloseableReference<T> cloneOrNull() {
    return closed ? null : clone();
  }

  @Override
  public void close() {
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
    }
    shared.release();
  }

  public static boolean isValid(@Nullable CloseableReference<?> ref) {
    return ref != null && ref.isValid();
  }

  @Nullable
  public static <T> CloseableReference<T> cloneOrNull(@Nullable CloseableReference<T> ref) {
    return ref == null ? null : ref.cloneOrNull();
  }

  public static void closeSafely(@Nullable CloseableReference<?> ref) {
    if (ref != null) {
      ref.close();
    }
  }
}
