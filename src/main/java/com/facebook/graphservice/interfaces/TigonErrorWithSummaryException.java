/*
 * Wraps an existing TigonErrorException, reusing its tigonError, and attaches an optional Summary
 * that callers read from the public summary field, which may be null.
 */
package com.facebook.graphservice.interfaces;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonErrorException;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonErrorWithSummaryException extends TigonErrorException {

  @Nullable public final Summary summary;

  public TigonErrorWithSummaryException(TigonErrorException tigonErrorException, @Nullable Summary summary) {
    super(tigonErrorException.tigonError);
    this.summary = summary;
  }
}
