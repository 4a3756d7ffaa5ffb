/*
 * Declares the logging contract for auth-token remove and write operations. Each operation is
 * reported as a start, success or failure event, tagged with a flow, optional string parameters
 * and an optional adapter module name. createMap builds those parameter maps from strings and may
 * return null under this contract.
 */
package libraries.access.src.main.sharedstorage.logger;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

import libraries.access.src.main.sharedstorage.logger.AccessLibraryLoggerConstants.AccessLibraryFlow;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface AccessLibraryLogger {
  void logRemoveStart(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  void logRemoveSuccess(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  void logRemoveFailure(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  void logWriteStart(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  void logWriteSuccess(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  void logWriteFailure(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName);

  /**
   * Takes alternating keys and values; callers passing the result on must allow for null.
   */
  @Nullable
  Map<String, String> createMap(String... input);
}
