/*
 * Implements TigonErrorReporter by passing each report straight to the wrapped FbErrorReporter,
 * keeping the message, detail and throwable unchanged.
 */
package com.facebook.tigon.internal;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonErrorReporter;

/** Forwards Tigon error reports to the FbErrorReporter. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonErrorReporterImpl implements TigonErrorReporter {

  private final FbErrorReporter mErrorReporter;

  /**
   * Package-private, so only code in this package can build the adapter.
   */
  TigonErrorReporterImpl(FbErrorReporter errorReporter) {
    mErrorReporter = errorReporter;
  }

  @Override
  public void softReport(String errorMessage, Throwable t) {
    mErrorReporter.softReport(errorMessage, t);
  }

  @Override
  public void softReport(String errorMessage, String errorDetail, Throwable t) {
    // The detailed overload goes to softReportDetailed with a fixed trailing argument of 1.
    mErrorReporter.softReportDetailed(errorMessage, errorDetail, t, 1);
  }
}
