/*
 * FutureTask subclass whose equality and hash come only from its tag string, so two instances with
 * equal tags are equal whatever work they hold.
 */
package com.facebook.common.executors;

import com.facebook.common.string.StringUtil;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * {@link FbListenableFutureTask} with the ability to "tag" a task for recognition.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbTaggedListenableFutureTask<V> extends FbListenableFutureTask<V>
    implements FbTaggedListenableFuture<V> {
  /**
   * Only this field decides equals and hashCode, and hashCode needs it non-null.
   */
  String tag;

  @Override
  public boolean equals(@Nullable Object object) {
    if (object == null || !(object instanceof FbTaggedListenableFutureTask)) {
      return false;
    }
    return StringUtil.equal(tag, ((FbTaggedListenableFutureTask) object).tag);
  }

  @Override
  public int hashCode() {
    return tag.hashCode();
  }

  protected FbTaggedListenableFutureTask() {
    super(null);
  }
}
