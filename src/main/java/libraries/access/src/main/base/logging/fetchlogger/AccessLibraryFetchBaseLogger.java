/*
 * Builds and sends a structured analytics event for a failed access check. Subclasses supply the
 * FxAccessLibrary event builder through getFxAccessLibrary. The final logFailure method fills that
 * builder with a fixed event and item type, the caller's sources and reason, and the version set
 * through setVersion.
 */
package libraries.access.src.main.base.logging.fetchlogger;

import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryAppSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryCredentialSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryDeviceItemSourceIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryItemTypeIntEnum;
import com.facebook.analytics.structuredlogger.enums.FXAccessLibraryLoggerEventsIntEnum;
import com.facebook.analytics.structuredlogger.events.FxAccessLibrary;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

import libraries.access.src.main.base.logging.logger.AccessLibraryFetchLogger;
import libraries.access.src.main.base.logging.logger.AccessLibraryLoggerConstants;
import libraries.access.src.main.base.logging.utils.AccessLibraryLoggerEnumParser;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AccessLibraryFetchBaseLogger implements AccessLibraryFetchLogger {

  /**
   * Sent as the library version on every failure event; it stays "2.0" unless setVersion replaces
   * it.
   */
  private String version = "2.0";

  public void setVersion(String version) {
    this.version = version;
  }

  @Override
  public final void logFailure(
      @Nullable String appSource,
      @Nullable String credentialSource,
      AccessLibraryLoggerConstants.AccessLibraryFailureReason failureReason,
      @Nullable String description) {

    // The event and item type are fixed, so every failure is logged as an ACL check failure on an
    // account item.
    FXAccessLibraryLoggerEventsIntEnum event = FXAccessLibraryLoggerEventsIntEnum.ACL_CHECK_FAILURE;
    AccessLibraryLoggerConstants.ItemType itemType = AccessLibraryLoggerConstants.ItemType.ACCOUNT_ITEM;
    // failureReason must not be null, because toString is called on it before the enabled check.
    String failureReasonString = failureReason.toString();
    // A builder is requested on each call; the subclass decides whether it returns a new builder
    // or reuses one.
    FxAccessLibrary fxAccessLibrary = getFxAccessLibrary();
    // When isEnabled() is false, no fields are set and nothing is sent.
    if (fxAccessLibrary.isEnabled()) {
      // The string sources are turned into typed enums by AccessLibraryLoggerEnumParser. The
      // device item source is parsed from null, and the request id and extra data are left null.
      fxAccessLibrary
          .setEvent(event)
          .setItemType(
              AccessLibraryLoggerEnumParser.parse(
                  FXAccessLibraryItemTypeIntEnum.class, itemType.toString()))
          .setCredentialSource(
              AccessLibraryLoggerEnumParser.parse(
                  FXAccessLibraryCredentialSourceIntEnum.class, credentialSource))
          .setAppSource(AccessLibraryLoggerEnumParser.parse(FXAccessLibraryAppSourceIntEnum.class, appSource))
          .setDeviceItemSource(AccessLibraryLoggerEnumParser.parse(FXAccessLibraryDeviceItemSourceIntEnum.class, null))
          .setFailureReason(failureReasonString)
          .setRequestId(null)
          .setExtraData(null)
          .setLibraryVersion(version)
          .setDescription(description)
          .log();
    }
  }

  /**
   * Called once per logFailure call; isEnabled on the returned builder decides whether anything is
   * sent.
   */
  protected abstract FxAccessLibrary getFxAccessLibrary();
}
