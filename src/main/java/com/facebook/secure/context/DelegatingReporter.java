/*
 * Forwards each report to a replaceable target reporter. It starts with a LocalReporter, and
 * setReporter can swap the target at any time.
 */
package com.facebook.secure.context;

import com.facebook.infer.annotation.Initializer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.logger.LocalReporter;
import com.facebook.secure.logger.Reporter;

import javax.annotation.Nullable;

/**
 * A Reporter that contains a delegate which you can set later.
 *
 * By default, it is set to LocalReporter
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DelegatingReporter implements Reporter {

  private Reporter reporter;

  public DelegatingReporter() {
    this(new LocalReporter());
  }

  /**
   * Synchronized together with setReporter, so a report always sees the latest target. The lock is
   * released before the target's own method runs.
   */
  private synchronized Reporter getReporter() {
    return reporter;
  }

  @Initializer
  public final synchronized void setReporter(Reporter reporter) {
    this.reporter = reporter;
  }

  /**
   * Routes through setReporter so the field is set under the same lock.
   */
  private DelegatingReporter(Reporter reporter) {
    setReporter(reporter);
  }

  @Override
  public final void report(String message) {
    getReporter().report(message);
  }

  @Override
  public final void reportError(String category, String message, @Nullable Throwable cause) {
    getReporter().reportError(category, message, cause);
  }
}
