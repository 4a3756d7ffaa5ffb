package com.facebook.errorreporting.lacrima.sender.sanitizer;

import com.facebook.errorreporting.lacrima.common.properties.FilterReportPropertyIterator;
import com.facebook.errorreporting.lacrima.common.properties.IReportPropertyIterator;
import com.facebook.errorreporting.lacrima.health.LacrimaHealthListenerProvider;

import java.io.IOException;

public class ReportSanitizer$1 extends FilterReportPropertyIterator {
  final ReportSanitizer sanitizer;

  public ReportSanitizer$1(ReportSanitizer sanitizer, IReportPropertyIterator wrapped) {
    super(wrapped);
    this.sanitizer = sanitizer;
  }

  @Override
  public final boolean accept(IReportPropertyIterator.ReportProperty prop) {
    if (prop.key == null) {
      return false;
    }
    if (sanitizer.excludedKeys.contains(prop.key)) {
      return false;
    }
    try {
      String line = sanitizer.sanitize(prop.key + "=" + prop.value);
      int separator = line.indexOf('=');
      if (separator == -1) {
        return false;
      }
      prop.key = line.substring(0, separator);
      prop.value = line.substring(separator + 1);
      return true;
    } catch (IOException e) {
      // can't happen, sanitize only throws IOException because of BufferedReader
      LacrimaHealthListenerProvider.reportError();
      return false;
    }
  }
}
