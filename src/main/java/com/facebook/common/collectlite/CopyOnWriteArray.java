package com.facebook.common.collectlite;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A helper class used to efficiently provide thread safety with copy on write semantics.
 *
 * <p>Implemented using a Copy on Write algorithm for synchronized access. During a write
 * operation all acquired snapshots will continue to see the state of the array prior to the write.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class CopyOnWriteArray<T> {
  private List<T> readableList;
  private ArrayList<T> writableList;
  private final int limit;
  /**
   * Snapshots acquired and not yet released; while above zero, add copies the list before writing.
   */
  private int readerCount;

  /**
   * Constructor with no limit.
   */
  public CopyOnWriteArray() {
    readableList = writableList = new ArrayList<T>();
    limit = -1;

    // An unmodifiable view over writableList, not a copy, so writes made with no readers show
    // through it.
    readableList = Collections.unmodifiableList(writableList);
  }

  /**
   * Returns a read only snapshot of the contents of the collection.
   * This snapshot will reflect the state of collection as of that time. This snapshot will be
   * immutable even if the underlying collection is mutated.
   *
   * <p> IMPORTANT: releaseSnapshot must be called for all snapshots to avoid
   * unneeded list copies.
   *
   * @return A read only copy of the collection
   */
  public final synchronized List<T> acquireSnapshot() {
    List<T> nextSnapshot = readableList;
    readerCount++;

    return nextSnapshot;
  }

  /**
   * Notifies the collection that a read only snapshot is no longer needed. This lets the
   * underlying collection optimize things such as it's internal memory usage.
   */
  public final synchronized void releaseSnapshot() {
    // Call exactly once per acquireSnapshot. A snapshot that is never released keeps every later
    // add copying the whole list.
    readerCount--;
  }

  /**
   * Adds an item to the collection. Operations on existing snapshots will not see this item.
   *
   * @param item The item to added
   */
  public final synchronized void add(T item) {
    // Copy the list while snapshots of it are still held.
    if (readerCount > 0) {
      final List<T> previousList = writableList;
      int previousSize = previousList.size();

      // Clone based on the size of the current list.
      writableList = new ArrayList<T>(previousSize + 1);
      // Snapshots already handed out keep viewing the old list, which is never written again.
      readableList = Collections.unmodifiableList(writableList);

      for (int i = 0; i < previousSize; i++) {
        writableList.add(previousList.get(i));
      }
    }

    // With no readers, this writes in place and is visible through the current view.
    writableList.add(item);
  }
}
