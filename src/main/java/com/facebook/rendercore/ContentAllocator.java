package com.facebook.rendercore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** Creates the content to be mounted and provides its item pool. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ContentAllocator<Content> {

  /** Delegates to {@link #createContent(Context)}. */
  default Content getContent(Context context) {
    return createContent(context);
  }

  /** Creates a new instance of the content. */
  Content createContent(Context context);

  default Content b(Context context) {
    return getContent(context);
  }

  /** The render type of this content. */
  RenderUnit.RenderType getRenderType();

  default boolean isRecyclable() {
    return false;
  }

  default boolean isPreAllocated() {
    return false;
  }

  /** The item pool for this allocator's content; by default a new default pool. */
  @Nullable
  default MountItemsPool.ItemPool getItemPool() {
    // This default returns a new pool on every call.
    return createDefaultItemPool();
  }

  default MountItemsPool.ItemPool createDefaultItemPool() {
    // Built from the runtime class and getPoolSize(), which is 3 unless overridden.
    return new MountItemsPool.DefaultItemPool(getClass(), getPoolSize());
  }

  default int getPoolSize() {
    return 3;
  }

  default Class<?> getAllocatorClass() {
    return this.getClass();
  }
}
