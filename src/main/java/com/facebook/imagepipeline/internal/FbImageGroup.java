/*
 * Holds back image results for a set of required keys and releases them together once every key
 * has reported in, or passes later arrivals straight through after a timeout. All state is guarded
 * by one lock; containsKey lets the producer route a request here only while the group is active,
 * and addConsumer queues consumers until the group completes, then delivers them, clears pending
 * timeout callbacks and removes the group from the producer's static map.
 */
package com.facebook.imagepipeline.internal;

import android.os.Handler;

import java.util.Set;

import javax.annotation.Nullable;

public class FbImageGroup {

  private Object lock = new Object();

  private boolean active;

  private boolean timedOut;

  private String groupKey;

  private Set<String> requiredKeys;

  private Set<String> seenKeys;

  private Set<FbImageGroupProducer.DelayingConsumer> waitingConsumers;

  @Nullable
  private Handler timeoutHandler;

  public final boolean containsKey(String key) {
    synchronized (this.lock) {
      return this.active && this.requiredKeys.contains(key);
    }
  }

  public final void addConsumer(String key, FbImageGroupProducer.DelayingConsumer consumerContext) {
    boolean isComplete;
    synchronized (this.lock) {
      // An inactive group delivers nothing; the consumer's held value is closed instead.
      if (!this.active) {
        consumerContext.closeValue();
        return;
      }
      if (this.timedOut || this.seenKeys.size() >= this.requiredKeys.size()) {
        consumerContext.deliver();
        return;
      }
      this.seenKeys.add(key);
      this.waitingConsumers.add(consumerContext);
      // Completion is judged by counts, and seenKeys is a set, so a repeated key adds nothing:
      // with required {a, b}, a arrives and waits at 1 of 2, then b makes 2 of 2 and completes the
      // group.
      isComplete = this.seenKeys.size() >= this.requiredKeys.size();
    }

    // once every required key has arrived, release all waiting consumers and drop the group
    if (isComplete) {
      // The lock is taken again and active is rechecked because the group may have changed between
      // the two blocks.
      synchronized (this.lock) {
        if (!this.active) {
          return;
        }
        for (FbImageGroupProducer.DelayingConsumer consumer :
                this.waitingConsumers) {
          consumer.deliver();
        }
        this.waitingConsumers.clear();
        if (this.timeoutHandler != null) {
          this.timeoutHandler.removeCallbacksAndMessages(null);
        }
      }
      // Called outside the group lock; removeGroup takes the map's monitor.
      FbImageGroupProducer.removeGroup(this.groupKey);
    }
  }
}
