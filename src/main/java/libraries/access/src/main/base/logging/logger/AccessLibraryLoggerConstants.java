package libraries.access.src.main.base.logging.logger;

public class AccessLibraryLoggerConstants {

  /** The flow an access library call belongs to. */
  public enum AccessLibraryFlow {
    ACCOUNT_REGISTRATION,
    FX,
    LOG_IN,
    LOG_OUT
  }

  /** Why reading an app's accounts failed. */
  public enum AccessLibraryFailureReason {
    PROVIDER_NOT_TRUSTED,
    PROVIDER_QUERY_FAILED
  }

  /** What kind of item was read. */
  public enum ItemType {
    ACCOUNT_ITEM
  }
}
