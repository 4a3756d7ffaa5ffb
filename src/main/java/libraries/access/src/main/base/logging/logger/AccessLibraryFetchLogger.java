/*
 * Contract for reporting access failures: callers pass optional app and credential source names, a
 * required failure reason and an optional description.
 */
package libraries.access.src.main.base.logging.logger;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface AccessLibraryFetchLogger {

  void logFailure(
      @Nullable String appSource,
      @Nullable String credentialSource,
      AccessLibraryLoggerConstants.AccessLibraryFailureReason failureReason,
      @Nullable String description);
}
