package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadConfined;

import java.util.List;

/**
 * Base for data whose cleanup runs on the synchronizer's handler thread. Cleanup only happens once
 * no scheduled cache removal is pending for the cache key and no observers remain; it then cleans up
 * every {@link CleanupInternalData} registered in the same {@link DataContext}.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class CleanupInternalData<T> implements Data<T> {
  private final DataContext context;
  private final HandlerUtils.SurfaceHandler handler;
  private final DataSynchronizer<T> synchronizer;
  private final DataFetchProps props;

  /**
   * Registers this instance with the context, so cleanupIfUnused on any sibling data also reaches
   * this onCleanup.
   */
  protected CleanupInternalData(
      final DataContext context,
      HandlerUtils.SurfaceHandler handler,
      final DataSynchronizer<T> synchronizer) {
    context.addData(this);
    this.context = context;
    this.handler = handler;
    this.synchronizer = synchronizer;
    this.props = context.props;
    this.cleanedUp = false;
  }

  private boolean cleanedUp;

  @ThreadConfined("ANY")
  @Override
  public final void cleanup() {
    // Callable from any thread. Off the handler thread the check is posted, because the observer
    // list is only read on that thread.
    if (handler.isOnHandlerThread()) {
      cleanupIfUnused();
    } else {
      handler.post(new CleanupIfUnusedRunnable(this));
    }
  }

  @Override
  public final DataContext getContext() {
    return context;
  }

  @ThreadConfined("SynchronizedData_ReceiveThread")
  public abstract void onCleanup();

  /**
   * Returns while pending removals or observers remain. Otherwise calls onCleanup on every
   * CleanupInternalData in the context, this one included.
   */
  final void cleanupIfUnused() {
    String cacheKey = props.getCacheKey();
    // Defer cleanup while scheduled cache removals are still pending for this key.
    int cachedCount = CleanupCounter.INSTANCE.getCount(cacheKey);
    if (cachedCount > 0) {
      return;
    }

    // hasObservers reads a handler-confined list, so this check must run on the handler thread.
    if (synchronizer.hasObservers()) {
      return;
    }

    // getDataList returns a copy, so data added to the context during onCleanup does not disturb
    // the loop.
    List<Data> dataList = context.getDataList();

    for (Data data : dataList) {
      if (data instanceof CleanupInternalData) {
        ((CleanupInternalData) data).onCleanup();
      }
    }
  }

  /**
   * Posted by cleanup() so that cleanupIfUnused runs on the handler thread.
   */
  static class CleanupIfUnusedRunnable implements Runnable {

      final CleanupInternalData data;

      CleanupIfUnusedRunnable(CleanupInternalData cleanupInternalData) {
          this.data = cleanupInternalData;
      }

      @Override
      @ThreadConfined("SynchronizedData_ReceiveThread")
      public void run() {
          this.data.cleanupIfUnused();
      }
  }
}
