/*
 * Implements FbErrorReporter with each overridden soft, hard and fatal report method as an empty
 * final body, so reports passed here are discarded and nothing is thrown.
 */
package com.facebook.mobileboost.framework.common;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class NoopErrorReporter implements FbErrorReporter {
  /**
   * The overrides are final, so a subclass cannot restore reporting for these overloads.
   */
  @Override
  public final void softReport(final String errName, final String errMsg, final int samplingFrequency) {}

  @Override
  public final void softReport(final String errName, final String message, final Throwable throwable) {}

  @Override
  public final void softReport(final String errName, final String message) {}

  @Override
  public final void softReport(final String errName, final String message, final Throwable throwable, int limit) {}

  @Override
  public final void softReport(final String errName, final Throwable throwable) {}

  @Override
  public final void softReport(final SoftError softError) {}

  @Override
  public final void hardReport(final SoftError softError) {}

  @Override
  public final void hardReport(String errName, String errMsg) {}

  @Override
  public final void hardReport(final String errName, final Throwable throwable) {}

  @Override
  public final void hardReport(final String errName, final String message, final Throwable throwable) {}

  /**
   * Fatal reports are dropped too: the method neither rethrows nor stops the caller, so execution
   * continues after it returns.
   */
  @Override
  public final void reportFatal(final String errName, final Throwable throwable) {}
}
