package com.facebook.secure.logger;

/** How much the intent scopes report: nothing, refused launches only, or every decision. */
public class LoggingConfiguration {
  public enum LoggingLevel {
    NONE,
    ERRORS,
    ALL
  }

  public static final LoggingLevel DEFAULT_LOGGING_LEVEL = LoggingLevel.ERRORS;

  private volatile LoggingLevel loggingLevel = DEFAULT_LOGGING_LEVEL;

  public void setLoggingLevel(LoggingLevel loggingLevel) {
    this.loggingLevel = loggingLevel;
  }

  public LoggingLevel getLoggingLevel() {
    return loggingLevel;
  }
}
