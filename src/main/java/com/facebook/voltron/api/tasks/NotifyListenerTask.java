/*
 * Runnable that a sender hands to its executor to deliver one task completion to that sender's
 * listener.
 */
package com.facebook.voltron.api.tasks;

class NotifyListenerTask<TResult> implements Runnable {

  final OnCompletedListenerSender sender;
  final Task task;

  NotifyListenerTask(OnCompletedListenerSender sender, Task task) {
    this.sender = sender;
    this.task = task;
  }

  @Override
  public void run() {
    // The listener is read and called while holding the sender's lock. The strong reference wins;
    // otherwise the weak one is used, which yields null once its target has been collected.
    synchronized (this.sender.lock) {
      OnCompletedListener<TResult> listener =
          this.sender.listener != null
              ? this.sender.listener
              : (this.sender.weakListener != null
                  ? (OnCompletedListener<TResult>) this.sender.weakListener.get()
                  : null);
      // With no reachable listener, the completion is dropped silently.
      if (listener != null) {
        listener.onCompleted(this.task);
      }
    }
  }
}
