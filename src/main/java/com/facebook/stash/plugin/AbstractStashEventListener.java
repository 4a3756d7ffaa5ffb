package com.facebook.stash.plugin;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.stash.core.FileStash;

/**
 * An abstract implementation of {@link IStashEventListener} that does not perform any action by
 * default. The purpose of this class is to allow implementing just one method that the client cares
 * about (such as {@link IStashEventListener#onEntryRemoved(String, int, int)}) rather than all of
 * them.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractStashEventListener implements IStashEventListener {
  /**
   * These three are final, so subclasses can override only onEntryRemoved and acceptsEvent.
   */
  @Override
  public final void onStashOpened(FileStash fileStash) {}

  @Override
  public final void onReadEvent(String resourceId, int operationResult) {}

  @Override
  public void onEntryRemoved(String resourceId, int reason, int result) {}

  @Override
  public boolean acceptsEvent(int eventMask) {
    // True for every mask, so a subclass that keeps this is registered for reads, writes and
    // removals.
    return true;
  }

  @Override
  public final void onWriteEvent(
      String resourceId, int operationResult) {}
}
