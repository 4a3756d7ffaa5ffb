package com.facebook.voltron.api.tasks;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TaskImpl<TResult> extends Task<TResult> {

  /** Guards the completion state, the result and the pending listener senders. */
  private final Object mLock = new Object();

  /**
   * List for tracking who wants to know when we're completed. Guarded by this task's lock.
   *
   * <p>When we complete, we dispatch the {@link #mListenerSenders} to each executor.
   */
  @GuardedBy("mLock")
  private final ArrayList<OnCompletedListenerSender<TResult>> mListenerSenders = new ArrayList<>();

  /** The result of this Task. It may still be null if the task was completed. */
  @GuardedBy("mLock")
  @Nullable
  private TResult mResult = null;
  /** The exception of this Task, if any. */
  @GuardedBy("mLock")
  @Nullable
  private Exception mException = null;

  /** Guarded by mLock; keeps track of the {@link #isCompleted()} state. */
  @GuardedBy("mLock")
  private boolean mCompleted = false;

  /** Only {@link TaskCompleter}s make tasks. */
  TaskImpl() {}

  /** Inserts a sender and returns this {@link TaskImpl}. */
  private Task<TResult> addSender(OnCompletedListenerSender<TResult> onCompletedListenerSender) {
    synchronized (this.mLock) {
      // Notifying right after adding means a listener added after completion is dispatched at
      // once. Before completion, it waits in the list.
      this.mListenerSenders.add(onCompletedListenerSender);
      this.notifyListeners();
    }
    return this;
  }

  @Override
  public final Task<TResult> addListener(
      Executor executor, OnCompletedListener<TResult> onCompletedListener) {
    return addSender(new OnCompletedListenerSender<>(executor, onCompletedListener));
  }

  /** Whether a result has been set on this task. */
  private boolean isCompleted() {
    synchronized (this.mLock) {
      return this.mCompleted;
    }
  }

  /**
   * Completes this task with the given result and notifies the pending listeners. Returns {@code
   * false} without changing anything if the task was already completed.
   */
  public final boolean trySetResult(TResult result) {
    synchronized (this.mLock) {
      // Only the first result is kept. Later calls return false.
      if (this.mCompleted) {
        return false;
      } else {
        if (this.isCompleted()) {
          throw new IllegalStateException("task has already completed");
        } else {
          this.mCompleted = true;
          this.mResult = result;
          // Wakes any thread waiting on mLock for completion.
          this.mLock.notifyAll();
        }
      }
    }
    // Dispatches the senders queued before completion. The lock is reentrant, so this is also safe
    // to call while holding it.
    this.notifyListeners();
    return true;
  }

  /**
   * Does nothing until the task is completed. dispatch only queues work on each sender's executor,
   * so listeners run inside this lock only if that executor runs tasks on the calling thread.
   */
  private void notifyListeners() {
    synchronized (this.mLock) {
      if (this.isCompleted()) {
        for (OnCompletedListenerSender<TResult> onCompletedListenerSender : this.mListenerSenders) {
          onCompletedListenerSender.dispatch(this);
        }

        // Clearing the list after the pass means each sender is dispatched at most once.
        this.mListenerSenders.clear();
      }
    }
  }
}
