/*
 * Hands requests to the input producer as ThreadHandoffProducer does, but when a request's key
 * belongs to a registered FbImageGroup it wraps the consumer in a DelayingConsumer so the result
 * is held until the group releases it. A static map of groups, guarded by its own monitor, is
 * shared by every producer instance; findGroup scans it and removeGroup is called by a group when
 * it completes. A DelayingConsumer records the latest result, failure or cancellation and hands
 * itself to the group, which later calls deliver or closeValue.
 */
package com.facebook.imagepipeline.internal;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ThreadHandoffProducer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class FbImageGroupProducer <T> extends ThreadHandoffProducer<T> {

  public FbImageGroupProducer(
          Producer<T> inputProducer, ThreadHandoffProducerQueue threadHandoffProducerQueue) {
    super(inputProducer, threadHandoffProducerQueue);
  }

  @Nullable
  public static FbImageGroup removeGroup(String groupId) {
    // Returns null when no group is stored under the id.
    synchronized (groups) {
      return groups.remove(groupId);
    }
  }

  public static boolean hasGroups() {
    synchronized (groups) {
      return !groups.isEmpty();
    }
  }

  @Nullable
  private static FbImageGroup findGroup(String key) {
    synchronized (groups) {
      // Linear scan; the first group in the map's iteration order whose containsKey matches wins,
      // and inactive groups never match.
      for (FbImageGroup group : groups.values()) {
        if (group.containsKey(key)) {
          return group;
        }
      }
      return null;
    }
  }

  @Override
  public final void produceResults(final Consumer<T> consumer, final ProducerContext context) {
    // The map stays locked through lookup and handoff, so removeGroup cannot run in between.
    synchronized (groups) {
      // optimization to skip any keys if there are no groups
      if (groups.isEmpty()) {
        super.produceResults(consumer, context);
        return;
      }
      String key = context.a().c.toString();
      FbImageGroup group = findGroup(key);
      // Requests whose key matches no group get the original consumer, unwrapped.
      super.produceResults(
              group != null ? new DelayingConsumer<>(consumer, key, group) : consumer,
              context
      );
    }
  }

  private static final Map<String, FbImageGroup> groups = new HashMap<>();

  static class DelayingConsumer <T> implements Consumer<T> {

    private T value;
    private int status;
    private Throwable failure;

    private boolean hasResult;
    private boolean hasFailed;
    private boolean hasCompleted;
    private final FbImageGroup group;
    private final Consumer<T> consumer;
    private final Object lock = new Object();
    private final String groupKey;

    private DelayingConsumer(Consumer<T> consumer, String groupKey, FbImageGroup group) {
      this.consumer = consumer;
      this.group = group;
      this.groupKey = groupKey;
    }

    @Override
    public final void onNewResult(T newValue, int status) {
      boolean shouldSkip;
      synchronized (this.lock) {
        // Any earlier held value is closed before it is replaced, so only the newest result is
        // kept.
        this.closeValue();
        this.hasResult = true;
        this.status = status;
        this.value = newValue;

        shouldSkip = true;

        // For a CloseableReference the ImageInfo check decides whether to join the group; when it
        // yields false the result is stored but neither delivered nor passed on here.
        if (this.value instanceof CloseableReference) {
          CloseableReference ref = (CloseableReference)this.value;
          this.value = (T) ref.c();
          Object info = ref.b();
          if (info instanceof ImageInfo) {
            shouldSkip = ((ImageInfo)info).c().c();
          }
        }
      }
      if (shouldSkip) {
        // Called after this.lock is released: addConsumer takes the group lock and may call
        // deliver, which takes this.lock, so the two are never held in opposite orders.
        this.group.addConsumer(this.groupKey, this);
      }
    }

    @Override
    public final void onFailure(Throwable fail) {
      this.hasFailed = true;
      this.failure = fail;
      this.group.addConsumer(this.groupKey, this);
    }

    @Override
    public final void onCancellation() {
      this.hasCompleted = true;
      this.group.addConsumer(this.groupKey, this);
    }

    @Override
    public final void onProgressUpdate(float progress) {
      this.consumer.onProgressUpdate(progress);
    }

    /**
     * Forwards a single outcome, checked in the order result, failure, cancellation; with none
     * recorded nothing is forwarded, and the finally closes the held value even if the downstream
     * consumer throws.
     */
    public final void deliver() {
      synchronized (this.lock) {
        try {
          if (this.hasResult) {
            this.consumer.onNewResult(this.value, this.status);
          } else if (this.hasFailed) {
            this.consumer.onFailure(this.failure);
          } else if (this.hasCompleted) {
            this.consumer.onCancellation();
          }
        } finally {
          this.closeValue();
        }
      }
    }

    public final void closeValue() {
      synchronized (this.lock) {
        if (null != this.value && this.value instanceof CloseableReference) {
          ((CloseableReference<?>)this.value).close();
        }
      }
    }

  }
}
