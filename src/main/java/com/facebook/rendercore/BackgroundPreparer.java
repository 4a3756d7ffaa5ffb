/*
 * Prepares render results off the calling thread on one lazily started HandlerThread. schedule
 * cancels and purges earlier work for the same key, then wraps the new provider list in a
 * LayoutPreparerRunnable with a fresh CancellationToken and posts it with that token as the
 * message object. The runnable walks the list forwards or backwards, checks the token before each
 * item, and removes itself from pendingRunnables when it finishes. Callers and the background
 * thread share pendingRunnables, so every access to it holds the class lock.
 */
package com.facebook.rendercore;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundPreparer {

  /**
   * Work that is posted but not finished, kept so schedule can find same-key work to cancel and
   * drop cancelled entries from the handler queue.
   */
  private static final List<LayoutPreparerRunnable> pendingRunnables = new ArrayList<>();

  private static int threadPriority = 5;
  private static int threadId = -1;

  private static Handler handler;

  public interface RenderResultFutureProvider<State, RenderContext> {

    RenderResultFuture<State, RenderContext> getRenderResultFuture();
  }

  /**
   * Synchronized so that racing first calls create only one thread and handler; later calls return
   * the cached handler.
   */
  public static synchronized Handler getHandler() {
    if (handler == null) {
      final HandlerThread backgroundThread =
          new HandlerThread("BackgroundLayoutPreparer", threadPriority);
      backgroundThread.start();
      handler = new Handler(backgroundThread.getLooper());
      threadId = backgroundThread.getThreadId();
    }

    return handler;
  }

  public static synchronized <T extends RenderResultFutureProvider<?, ?>> CancellationToken schedule(
      int key, List<T> futures, boolean reverse) {

    final Handler handler = getHandler();

    for (final Iterator<LayoutPreparerRunnable> iterator = pendingRunnables.iterator();
        iterator.hasNext(); ) {
      final LayoutPreparerRunnable runnable = iterator.next();
      if (runnable.key == key) {
        // Cancel earlier work scheduled for the same key.
        runnable.token.cancelled.compareAndSet(false, true);
      }

      // Cancelled entries, including the ones cancelled just above, are removed from the handler
      // by their token and dropped from the list.
      if (runnable.token.cancelled.get()) {
        handler.removeCallbacksAndMessages(runnable.token);
        iterator.remove();
      }
    }

    final CancellationToken token = new CancellationToken();

    final LayoutPreparerRunnable runnable =
        new LayoutPreparerRunnable(key, futures, token, reverse);

    pendingRunnables.add(runnable);
    // An uptime of 0 is already past, so the message is due at once; the token is the object that
    // removeCallbacksAndMessages matches later.
    handler.postAtTime(
        () -> {
          runnable.run();

          // When completed, remove from pending.
          removeRunnable(runnable);
        },
        token,
        0);

    return token;
  }

  private static synchronized void removeRunnable(LayoutPreparerRunnable runnable) {
    pendingRunnables.remove(runnable);
  }

  static final class LayoutPreparerRunnable<T extends RenderResultFutureProvider>
      implements Runnable {
    private final List<T> futures;
    final int key;
    final CancellationToken token;
    private final boolean reverse;

    private LayoutPreparerRunnable(
        int key, List<T> futures, CancellationToken token, boolean reverse) {
      this.key = key;
      this.futures = futures;
      this.token = token;
      this.reverse = reverse;
    }

    @Override
    public final void run() {
      // The token is read before each item, so cancellation stops the walk between items but does
      // not interrupt an item already being prepared.
      if (reverse) {
        for (int i = futures.size() - 1; i >= 0; i--) {
          if (token.cancelled.get()) {
            // Stop if the work has been cancelled.
            return;
          }
          prepareFuture(futures.get(i).getRenderResultFuture());
        }
      } else {
        for (int i = 0; i < futures.size(); i++) {
          if (token.cancelled.get()) {
            // Stop if the work has been cancelled.
            return;
          }
          prepareFuture(futures.get(i).getRenderResultFuture());
        }
      }
    }

    private static void prepareFuture(RenderResultFuture<?, ?> future) {
      // Only start the future if it isn't released, done or already running.
      if (future.isReleased()) return;
      if (future.isDone()) return;
      if (future.isRunning()) return;
      future.runAndGet();
    }
  }

  public static final class CancellationToken {
    final AtomicBoolean cancelled = new AtomicBoolean(false);
  }
}
