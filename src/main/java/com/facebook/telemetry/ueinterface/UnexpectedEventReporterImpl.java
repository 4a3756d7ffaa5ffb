package com.facebook.telemetry.ueinterface;

import com.facebook.common.errorreporting.FbErrorReporter;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Sends each unexpected event to the error reporter as a soft error of its category. */
public class UnexpectedEventReporterImpl implements UnexpectedEventReporter {
  private final FbErrorReporter errorReporter;

  public UnexpectedEventReporterImpl(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  @Override
  public UnexpectedEventBuilder createBuilder(String category) {
    return new Builder(category);
  }

  private class Builder implements UnexpectedEventBuilder {
    private final String category;
    private final Map<String, Object> extras = new LinkedHashMap<>();
    @Nullable private Throwable cause;

    Builder(String category) {
      this.category = category;
    }

    @Override
    public UnexpectedEventBuilder setCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public UnexpectedEventBuilder put(String key, @Nullable Object value) {
      extras.put(key, value);
      return this;
    }

    @Override
    public void report() {
      errorReporter.softReport("unexpected_event:" + category, extras.toString(), cause);
    }
  }
}
