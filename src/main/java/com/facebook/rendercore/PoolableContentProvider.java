package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PoolableContentProvider {
  /** Returns whether the content can be pooled. */
  boolean isPoolable();

  /** Returns the content. */
  Object getContent();

  /** Returns an item pool for {@link #getContent()}, or null. */
  @Nullable
  MountItemsPool.ItemPool<?> getItemPool();

  /** Creates content. */
  Object createContent(Context context);
}
