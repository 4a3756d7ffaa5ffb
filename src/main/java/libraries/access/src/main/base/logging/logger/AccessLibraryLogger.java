package libraries.access.src.main.base.logging.logger;

/** Told when an account read from an app starts and ends; failures go through logFailure. */
public interface AccessLibraryLogger extends AccessLibraryFetchLogger {
  void logFetchStart(String appSource, String credentialSource);

  void logFetchEnd(String appSource, String credentialSource, int accountCount, boolean success);

  /** The library version sent with each event. */
  void setVersion(String version);
}
