/*
 * Buffers performance-marker calls as Operation records in a queue held by a shared State
 * reference. Each markPoint or markCount overload encodes its call as a numeric type code plus a
 * boxed value, and record wraps these in an Operation for submit. While the current State has a
 * queue, submit appends to it; otherwise it passes the operation to replay, but only if a
 * ReplayDelegate is set. isEnabled answers true unless a delegate is set, in which case the
 * delegate decides. Both reads of stateRef take the read lock of one ReentrantReadWriteLock.
 */
package com.facebook.base.lwperf.impl;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.facebook.base.lwperf.LightweightQPLCollector;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LightweightQPLCollectorImpl implements LightweightQPLCollector {

  /**
   * Starts with a State holding an empty queue and no delegate, so from construction every
   * submitted operation is queued.
   */
  private final AtomicReference<LightweightQPLCollectorImpl.State> stateRef =
      new AtomicReference(new LightweightQPLCollectorImpl.State(new ConcurrentLinkedQueue()));

  private final boolean threadSafe = true;

  @Nullable private final Lock readLock;

  @Nullable private final Lock writeLock;

  /**
   * The byte argument is never read; one ReentrantReadWriteLock supplies both the read and write
   * views.
   */
  private LightweightQPLCollectorImpl(byte b) {
    ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    this.readLock = lock.readLock();
    this.writeLock = lock.writeLock();
  }

  public LightweightQPLCollectorImpl() {
    this((byte) 0);
  }

  @Override
  public final void markPoint(int markerId) {
    // Type 0 carries a Boolean value, which replay casts back; instance key 0 is used when the
    // caller gives none.
    record(0, markerId, 0, SystemClock.uptimeMillis(), "", Boolean.TRUE);
  }

  @Override
  public final void markPoint(int markerId, int instanceKey) {
    record(0, markerId, instanceKey, SystemClock.uptimeMillis(), "", Boolean.TRUE);
  }

  @Override
  public final void markPoint(int markerId, short actionId) {
    // Type 1 stores the actionId autoboxed as a Short, matching the Short cast in replay.
    record(1, markerId, 0, SystemClock.uptimeMillis(), "", actionId);
  }

  @Override
  public final void markPoint(int markerId, int instanceKey, short actionId) {
    record(1, markerId, instanceKey, SystemClock.uptimeMillis(), "", actionId);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey) {
    // Type 2 keeps the key in the annotation slot and an empty string as value.
    record(2, markerId, 0, SystemClock.uptimeMillis(), annotationKey, "");
  }

  @Override
  public final void markPoint(String markerName, @Nullable String annotationKey) {
    // The name goes in the annotation slot and the possibly null annotationKey in the value slot,
    // under the fixed marker id 43253761.
    record(3, 43253761, 0, SystemClock.uptimeMillis(), markerName, annotationKey);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, String annotationValue) {
    // Annotation types 4, 5, 6 and 14 store timestamp 0 instead of the uptime; their values are
    // boxed as String, Integer, Boolean or Long respectively.
    record(4, markerId, 0, 0L, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(
      int markerId, int instanceKey, String annotationKey, String annotationValue) {
    record(4, markerId, instanceKey, 0L, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, int annotationValue) {
    record(5, markerId, 0, 0L, annotationKey, annotationValue);
  }

  @Override
  public final void markCount(int countKey, String annotationKey, int annotationValue) {
    // Reuses type 5 under the fixed marker id 38469640, with countKey placed in the instance-key
    // slot.
    record(5, 38469640, countKey, 0L, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, boolean annotationValue) {
    record(6, markerId, 0, 0L, annotationKey, annotationValue);
  }

  @Override
  public final void markPoint(int markerId, String annotationKey, long annotationValue) {
    record(14, markerId, 0, 0L, annotationKey, annotationValue);
  }

  @Override
  public final boolean isEnabled(int markerId) {
    return isEnabled();
  }

  private boolean isEnabled() {
    if (!threadSafe) {
      return true;
    } else {
      // Copied to a local and null-checked because the lock fields are declared @Nullable.
      Lock readLock = this.readLock;
      if (readLock != null) {
        readLock.lock();
      }

      try {
        LightweightQPLCollectorImpl.State state = Preconditions.checkNotNull(stateRef.get());
        // With no delegate, every marker counts as enabled.
        if (state.replayDelegate == null) {
          return true;
        }

        return state.replayDelegate.shouldRecord();
      } finally {
        Lock writeLock = this.readLock;
        if (writeLock != null) {
          writeLock.unlock();
        }
      }
    }
  }

  /**
   * Primitive arguments have already been autoboxed into annotationValue by the callers, so each
   * overload's value type fixes what replay later casts to.
   */
  private void record(
      @OperationType int action,
      int pinId,
      int instanceKey,
      long timestamp,
      String annotation,
      @Nullable Object annotationValue) {
    submit(
        new LightweightQPLCollectorImpl.Operation(
            action, pinId, instanceKey, timestamp, annotation, annotationValue));
  }

  private void submit(LightweightQPLCollectorImpl.Operation operation) {
    Lock readLock = this.readLock;
    if (readLock != null) {
      readLock.lock();
    }

    // Holds the State read under the lock so that its delegate can be checked after the lock is
    // released, letting replay run without the read lock held.
    Object state;
    try {
      LightweightQPLCollectorImpl.State tempState = Preconditions.checkNotNull(stateRef.get());
      // A non-null queue means buffering mode: the operation is queued and nothing is replayed.
      if (tempState.operations != null) {
        tempState.operations.add(operation);
        return;
      }

      state = tempState;
    } finally {
      Lock writeLock = this.readLock;
      if (writeLock != null) {
        writeLock.unlock();
      }
    }

    // A State with neither a queue nor a delegate drops the operation silently.
    if (((LightweightQPLCollectorImpl.State) state).replayDelegate != null) {
      replay(operation);
    }
  }

  // Checks the value type of each operation; only runnables do any work here.
  private static void replay(LightweightQPLCollectorImpl.Operation o) {
    // Each case casts the value to the type its overload stored, so a value of the wrong type
    // throws ClassCastException, and an unknown type code throws IllegalStateException.
    switch (o.type) {
      case 0:
        ((Boolean) o.value).booleanValue();
        break;
      case 1:
        ((Short) o.value).shortValue();
        break;
      case 2:
      case 3:
      case 4:
        break;
      case 5:
        ((Integer) o.value).intValue();
        break;
      case 6:
        ((Boolean) o.value).booleanValue();
        break;
      case 11:
        ((Double) o.value).doubleValue();
      case 7:
      case 8:
      case 9:
      case 10:
        break;
      case 14:
        ((Long) o.value).longValue();
      case 12:
      case 13:
        break;
      case 18:
        ((Runnable) o.value).run();
      case 15:
      case 16:
      case 17:
        break;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * SOURCE retention keeps this annotation only for static checking of the int type codes; it is
   * absent from class files.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface OperationType {
  }

  /**
   * Both fields are mutable and package-visible; callers see whichever State instance stateRef
   * currently holds.
   */
  static class State {

    @Nullable
    ConcurrentLinkedQueue<LightweightQPLCollectorImpl.Operation> operations;

    @Nullable
    ReplayDelegate replayDelegate;

    State(@Nullable ConcurrentLinkedQueue<LightweightQPLCollectorImpl.Operation> operations) {
      this.operations = operations;
      this.replayDelegate = null;
    }
  }

  /**
   * Immutable snapshot of one call; every field is final and set once in the constructor.
   */
  static class Operation {

    final long timestamp;

    @OperationType
    final int type;

    final int markerId;

    final int instanceKey;

    final String annotation;

    /**
     * May be null for type 3 when the caller passed a null annotationKey.
     */
    final Object value;

    Operation(@OperationType int type,
        int markerId,
        int instanceKey,
        long timestamp,
        String annotation,
        Object value) {
      this.timestamp = timestamp;
      this.type = type;
      this.markerId = markerId;
      this.instanceKey = instanceKey;
      this.annotation = annotation;
      this.value = value;
    }
  }
}
