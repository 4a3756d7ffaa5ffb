/*
 * Wraps a FileStash so that each read, write and removal is also reported to listeners as an
 * integer result built from bit flags. The constructor sorts listeners into read, write and remove
 * lists by their event masks. Each operation skips all reporting when its list is empty. Otherwise
 * it computes the result around the delegate call and notifies in a finally block, so failures are
 * reported before the exception propagates.
 */
package com.facebook.stash.plugin;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.stash.core.FileStash;
import com.facebook.stash.delegate.AbstractFileStashDelegate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Notifies registered listeners on get/put/remove operations performed on the
 * backing stash.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class StashWithEvents extends AbstractFileStashDelegate {
  private final List<IStashEventListener> writeListeners = new LinkedList<>();
  private final List<IStashEventListener> readListeners = new LinkedList<>();
  private final List<IStashEventListener> removeListeners = new LinkedList<>();

  public StashWithEvents(FileStash stash, List<IStashEventListener> listeners) {
    super(stash);

    // Event masks: 1 read, 2 write, 4 remove.
    for (IStashEventListener listener : listeners) {
      // Each listener receives this wrapper, not the delegate, before it is sorted; one listener
      // can land in any number of the three lists, kept in the given order.
      listener.onStashOpened(this);

      if (listener.acceptsEvent(2)) {
        writeListeners.add(listener);
      }

      if (listener.acceptsEvent(1)) {
        readListeners.add(listener);
      }
      if (listener.acceptsEvent(4)) {
        removeListeners.add(listener);
      }
    }
  }

  @Override
  public final @Nullable InputStream getInputStream(String resourceId) {
    if (readListeners.isEmpty()) {
      return delegate.getInputStream(resourceId);
    }
    // If the delegate throws, the result stays 0 and listeners still see it; otherwise it is 6 for
    // a found stream and 1 for null.
    int operationResult = 0;

    try {
      InputStream inputStream = delegate.getInputStream(resourceId);
      operationResult = inputStream != null ? 6 : 1;
      return inputStream;
    } finally {
      notifyReadListeners(resourceId, operationResult);
    }
  }

  @Override
  public final @Nullable byte[] getBytes(String resourceId) throws IOException {
    if (readListeners.isEmpty()) {
      return delegate.getBytes(resourceId);
    }

    int operationResult = 0;

    try {
      byte[] bytes = delegate.getBytes(resourceId);
      operationResult = bytes != null ? 2 : 1;
      return bytes;
    } catch (IOException ioEx) {
      operationResult = 1;
      throw ioEx;
    } finally {
      notifyReadListeners(resourceId, operationResult);
    }
  }

  @Override
  public final OutputStream getOutputStream(String resourceId) throws IOException {
    if (writeListeners.isEmpty()) {
      return delegate.getOutputStream(resourceId);
    }

    int operationResult = 0;
    try {
      // hasKey is checked before opening the stream because the write would make the key exist. An
      // existing key that succeeds gives 8|4|2 = 14 and a new one gives 6. An IOException
      // overwrites everything with 1, dropping the 8.
      operationResult |= delegate.hasKey(resourceId) ? 8 : 0;
      OutputStream os = delegate.getOutputStream(resourceId);
      operationResult = os != null ? operationResult | 4 | 2 : 1;
      return os;
    } catch (IOException ioEx) {
      operationResult = 1;
      throw ioEx;
    } finally {
      notifyWriteListeners(resourceId, operationResult);
    }
  }

  @Override
  public final void putBytes(String resourceId, byte[] bytes) throws IOException {
    if (writeListeners.isEmpty()) {
      delegate.putBytes(resourceId, bytes);
      return;
    }

    // Unlike getOutputStream, a failure keeps the 8: a failed overwrite reports 8|1 = 9, and a
    // successful new write reports 2.
    int operationResult = delegate.hasKey(resourceId) ? 8 : 0;
    try {
      delegate.putBytes(resourceId, bytes);
      operationResult |= 2;
    } catch (IOException ioEx) {
      operationResult |= 1;
      throw ioEx;
    } finally {
      notifyWriteListeners(resourceId, operationResult);
    }
  }

  @Override
  public @Nullable File getFile(String resourceId) {
    if (readListeners.isEmpty()) {
      return delegate.getFile(resourceId);
    }
    int operationResult = 0;

    try {
      File file = delegate.getFile(resourceId);
      // The result comes from hasKey, not from whether file is null.
      operationResult = delegate.hasKey(resourceId) ? 6 : 1;
      return file;
    } finally {
      notifyReadListeners(resourceId, operationResult);
    }
  }

  @Override
  public File insertFile(String resourceId) {
    if (writeListeners.isEmpty()) {
      return delegate.insertFile(resourceId);
    }

    int operationResult = delegate.hasKey(resourceId) ? 8 : 0;

    try {
      File file = delegate.insertFile(resourceId);
      return file;
    } finally {
      // 4 and 2 are always added in the finally block, so an existing key reports 14 and a new one
      // reports 6.
      notifyWriteListeners(resourceId, operationResult | 4 | 2);
    }
  }

  @Override
  public boolean remove(String resourceId) {
    // The one-argument form removes with reason 0.
    return remove(resourceId, 0);
  }

  @Override
  public boolean remove(String resourceId, int reason) {
    if (removeListeners.isEmpty()) {
      return delegate.remove(resourceId, reason);
    }

    boolean success = delegate.remove(resourceId, reason);
    // Listeners get 2 on success and 1 on failure; an exception from the delegate skips
    // notification because there is no finally here.
    int result = success ? 2 : 1;

    for (IStashEventListener listener : removeListeners) {
      listener.onEntryRemoved(resourceId, reason, result);
    }

    return success;
  }

  private void notifyReadListeners(String resourceId, int operationResult) {
    for (IStashEventListener listener : readListeners) {
      listener.onReadEvent(resourceId, operationResult);
    }
  }

  private void notifyWriteListeners(String resourceId, int operationResult) {
    for (IStashEventListener listener: writeListeners) {
      listener.onWriteEvent(resourceId, operationResult);
    }
  }
}
