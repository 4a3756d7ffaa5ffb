package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Set that lazily pulls items out of a multi-binding provider when they are accessed. Lazy items
 * are cached after fetching them for the first time.
 *
 * @param <T> The type of object produced by the binder
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class MultiBinderSet<T> extends AbstractSet<T> {

  /**
   * Marks a slot whose item another thread is still creating. Readers wait on it, so it is never
   * returned.
   */
  static final Object placeholder = new Object();

  /** Marks a slot below mItemCount that no thread has claimed yet. */
  static final Object unclaimed = new Object();

  final Injector injector;
  final MultiBindIndexedProvider<T> indexedProvider;

  // If we have the item, it will be in the array.
  // If we are retrieving the item but not done yet, the array will contain placeholder.
  final Object[] mItems;

  /**
   * Every slot below mItemCount has been claimed or marked unclaimed. Threads sharing one iterator
   * can claim out of order, so skipped slots hold unclaimed until their own index claims them.
   */
  @GuardedBy("mItems")
  int mItemCount;

  public MultiBinderSet(
      Injector injector, MultiBindIndexedProvider<T> indexedProvider) {
    this.injector = injector;
    this.indexedProvider = indexedProvider;
    // Size is fixed here, and no item is created until iteration reaches its slot.
    this.mItems = new Object[indexedProvider.size()];
    this.mItemCount = 0;
  }

  @Override
  public final boolean add(T item) {
    throw new UnsupportedOperationException();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean contains(Object value) {
    // Iteration creates every item up to a match, so contains can instantiate bindings.
    for (T item : this) {
      if (value == null ? item == null : value.equals(item)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean remove(Object item) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Iterator<T> iterator() {
    return new IndexedIterator();
  }

  @Override
  public final int size() {
    // This is the number of bindings, not how many items exist yet.
    return mItems.length;
  }

  /**
   * This iterator iterates through the indices of the items as they are retrieved.
   * By guaranteeing a thread-safe index, it ensures that for every item there will
   * be a call to next(). It also caches items, meaning for each item there will
   * be a single call to the IndexedProvider.
   */
  class IndexedIterator implements Iterator<T> {
    private final AtomicInteger nextIndex = new AtomicInteger(0);

    private IndexedIterator() {}

    @Override
    public boolean hasNext() {
      return nextIndex.get() < size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
      // getAndIncrement gives each next() call its own index, even when threads share one
      // iterator.
      int index = nextIndex.getAndIncrement();

      // The index keeps advancing past size, so later calls keep throwing.
      if (index >= MultiBinderSet.this.size()) {
        throw new NoSuchElementException();
      }

      Object item;

      synchronized (MultiBinderSet.this.mItems) {
        // If we are beyond the current count or the slot is unclaimed, we are creating the item
        if (index < mItemCount && mItems[index] != unclaimed) {

          // If we are retrieving item but not done yet, we will get placeholder
          while ((item = mItems[index]) == placeholder) {
            // If another thread is creating the same item, block until it has
            // finished attempting to instantiate. Only return if:
            //  - We found that the item is eventually null (adding the item failed) or
            //  - We successfully got the item.
            try {
              // wait releases the lock, so the creating thread can store its result.
              MultiBinderSet.this.mItems.wait();
            } catch (InterruptedException e) {
              Thread.currentThread().interrupt();
              // The interrupt status is restored before the exception is rethrown unchecked.
              throw new RuntimeException(e);
            }
          }
          // This is null if creating the item failed in another thread.
          return (T) item;
        } else {
          // initialize item with token to show that we are creating it
          for (int i = mItemCount; i < index; i++) {
            mItems[i] = unclaimed;
          }
          mItems[index] = placeholder;
          mItemCount = Math.max(mItemCount, index + 1);
        }
      }

      // Do not retrieve the item while holding an internal lock
      try {
        // Other slots stay readable while this one is built.
        item = indexedProvider.getItem(injector, index);
      } catch (Throwable t) {
        // Release threads waiting on the placeholder before rethrowing
        synchronized (MultiBinderSet.this.mItems) {
          // Null records the failure, so later readers return null instead of retrying.
          mItems[index] = null;
          MultiBinderSet.this.mItems.notifyAll();
        }
        throw t;
      }

      synchronized (MultiBinderSet.this.mItems) {
        // notifyAll is used because every waiter, whatever its index, shares this one monitor.
        mItems[index] = item;
        MultiBinderSet.this.mItems.notifyAll();
      }

      return (T) item;
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
