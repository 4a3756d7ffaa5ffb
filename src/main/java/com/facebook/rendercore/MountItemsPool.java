package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayDeque;

/** Pools of mount content that can be reused between mounts. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class MountItemsPool {

  private MountItemsPool() {}

  public interface ItemPool<T> {
    @Nullable
    T acquire();

    boolean release(T item);
  }

  /** Keeps up to size released items of one content type, newest first. */
  public static class DefaultItemPool<T> implements ItemPool<T> {
    private final Class<?> lifecycle;
    private final int size;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public DefaultItemPool(Class<?> lifecycle, int size) {
      this.lifecycle = lifecycle;
      this.size = size;
    }

    @Override
    @Nullable
    public T acquire() {
      return items.pollFirst();
    }

    @Override
    public boolean release(T item) {
      if (items.size() >= size) {
        return false;
      }
      items.addFirst(item);
      return true;
    }
  }
}
