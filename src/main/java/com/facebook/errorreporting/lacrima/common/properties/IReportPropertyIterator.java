package com.facebook.errorreporting.lacrima.common.properties;

import javax.annotation.Nullable;

/** Walks the key/value properties of a report; next() gives null after the last one. */
public interface IReportPropertyIterator {
  @Nullable
  ReportProperty next();

  class ReportProperty {
    @Nullable public String key;
    @Nullable public String value;

    public ReportProperty(@Nullable String key, @Nullable String value) {
      this.key = key;
      this.value = value;
    }
  }
}
