package com.facebook.rendercore;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A render result computed once, on whichever thread asks first (a background preparer or the
 * thread that binds it); runAndGet() waits for it.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RenderResultFuture<State, RenderContext> {
  @Nullable public final RenderResult<State, RenderContext> previousResult;
  @Nullable public final Object layoutCacheData;
  public final long sizeConstraints;
  private final FutureTask<RenderResult<State, RenderContext>> task;
  private final AtomicBoolean running = new AtomicBoolean(false);
  private volatile boolean released;

  public RenderResultFuture(
      @Nullable RenderResult<State, RenderContext> previousResult,
      @Nullable Object layoutCacheData,
      long sizeConstraints,
      Callable<RenderResult<State, RenderContext>> callable) {
    this.previousResult = previousResult;
    this.layoutCacheData = layoutCacheData;
    this.sizeConstraints = sizeConstraints;
    this.task = new FutureTask<>(callable);
  }

  public boolean isReleased() {
    return released;
  }

  public boolean isDone() {
    return task.isDone();
  }

  public boolean isRunning() {
    return running.get() && !task.isDone();
  }

  public void release() {
    released = true;
  }

  public RenderResult<State, RenderContext> runAndGet() {
    if (running.compareAndSet(false, true)) {
      task.run();
    }
    try {
      return task.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException(cause);
    }
  }
}
