package com.facebook.common.collect;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.SynchronizedCollection;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * A thread-safe bounded set with first-in-first-out semantics which has a default maximum capacity
 * of 100 entries. When a new entry is added which causes the set to exceed its max size, the
 * oldest entry in the set is automatically removed.
 *
 * <p>This class supports null values.
 *
 * @param <E> the type of elements maintained by this set
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class ConcurrentBoundedSet<E> extends AbstractSet<E> implements Set<E> {
  @SynchronizedCollection
  private final Map<E, Boolean> backingMap;

  // This class serves the same purpose as a LinkedHashSet.  The purpose of this class
  // is to limit the contents of the Set once it reaches 100 elements.
  class BoundedMap<A, B> extends LinkedHashMap<A, B> {
    private final int maxEntries;

    public BoundedMap() {
      // Capacity 101 with load factor 1.0 keeps the at most 101 entries held between an insert and
      // its eviction from ever resizing the table. False keeps insertion order, so re-adding an
      // element does not make it newer.
      super(101, 1.0f, false);
      maxEntries = 100;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<A, B> eldest) {
      // Runs after each inserting put: the 101st entry evicts the oldest one, so at most 100
      // remain.
      return size() > maxEntries;
    }
  }

  public ConcurrentBoundedSet() {
    super();
    // Each single call is atomic, and the key set views below lock on this same map.
    this.backingMap = Collections.synchronizedMap(new BoundedMap<>());
  }

  /**
   * This method differs from the default implementation in {@link Set} by first putting the item
   * into the backing map and then checking to see if a previous value was associated with the
   * given key in order to achieve an atomic contains and insert.
   *
   * {@inheritDoc}
   */
  @Override
  public boolean add(@Nullable E object) {
    // Values are always true, so a null previous value means the element was not present before
    // this call.
    return backingMap.put(object, true) == null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clear() {
    backingMap.clear();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean contains(@Nullable Object object) {
    return backingMap.containsKey(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsAll(Collection<?> collection) {
    return backingMap.keySet().containsAll(collection);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmpty() {
    return backingMap.isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Iterator<E> iterator() {
    return backingMap.keySet().iterator();
  }

  /**
   * This method differs from the default implementation in {@link Set} by first removing the
   * item from the backing map and then checking to see if a previous value was associated with the
   * given key in order to achieve an atomic contains and remove.
   *
   * {@inheritDoc}
   */
  @Override
  public boolean remove(@Nullable Object object) {
    // Non-null only if the element was present, since no stored value is ever null.
    return backingMap.remove(object) != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeAll(Collection<?> collection) {
    return backingMap.keySet().removeAll(collection);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean retainAll(Collection<?> collection) {
    return backingMap.keySet().retainAll(collection);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int size() {
    return backingMap.size();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] toArray() {
    return backingMap.keySet().toArray();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T[] toArray(T[] array) {
    return backingMap.keySet().toArray(array);
  }
}
