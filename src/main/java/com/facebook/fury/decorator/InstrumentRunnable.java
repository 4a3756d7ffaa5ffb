/*
 * Runs subclass hooks around a delegate: onBefore, then the delegate, onError on any throwable,
 * which is then rethrown, and onAfter every time.
 */
package com.facebook.fury.decorator;

public abstract class InstrumentRunnable implements Runnable {

  private final Runnable delegate;

  public InstrumentRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  protected abstract void onBefore();

  protected abstract void onError(Throwable e);

  protected abstract void onAfter();

  @Override
  public final void run() {
    try {
      // onBefore sits inside the try, so an exception it throws also reaches onError and onAfter.
      onBefore();
      delegate.run();
    } catch (Throwable e) {
      onError(e);
      throw e;
    } finally {
      onAfter();
    }
  }
}
