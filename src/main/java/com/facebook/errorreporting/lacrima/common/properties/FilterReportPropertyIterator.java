package com.facebook.errorreporting.lacrima.common.properties;

import javax.annotation.Nullable;

/** Passes on only the properties of the wrapped iterator that accept() takes (it may edit them). */
public abstract class FilterReportPropertyIterator implements IReportPropertyIterator {
  private final IReportPropertyIterator wrapped;

  public FilterReportPropertyIterator(IReportPropertyIterator wrapped) {
    this.wrapped = wrapped;
  }

  public abstract boolean accept(ReportProperty prop);

  @Nullable
  @Override
  public ReportProperty next() {
    for (ReportProperty prop = wrapped.next(); prop != null; prop = wrapped.next()) {
      if (accept(prop)) {
        return prop;
      }
    }
    return null;
  }
}
