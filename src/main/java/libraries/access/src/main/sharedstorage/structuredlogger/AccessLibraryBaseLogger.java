/*
 * Turns the six remove and write logger calls into structured FxSsoLibrary events. Each public
 * method picks a fixed event constant, converts the flow to the auth-token flow enum by name, and
 * hands off to logEvent. logEvent fills in and sends the event only when it is sampled. Subclasses
 * supply the event object and the account id and type.
 */
package libraries.access.src.main.sharedstorage.structuredlogger;

import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryFlowUsingAuthToken;
import com.facebook.analytics.structuredlogger.enums.FXSsoLibraryLoggerEvents;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;
import com.facebook.analytics.structuredlogger.events.FxSsoLibrary;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import libraries.access.src.main.sharedstorage.logger.AccessLibraryLogger;
import libraries.access.src.main.sharedstorage.logger.AccessLibraryLoggerConstants.AccessLibraryFlow;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AccessLibraryBaseLogger implements AccessLibraryLogger {

  /**
   * May return null; the value is passed to the event unchanged.
   */
  protected abstract @Nullable Long getAccountId();

  protected abstract MAEntAccountType getAccountType();

  protected abstract FxSsoLibrary getLibrary();

  /**
   * Calls getLibrary once per event. When the event is not sampled, nothing is set or logged, and
   * the account getters are not called. The library version is always recorded as 2.0.
   */
  private void logEvent(
      FXSsoLibraryLoggerEvents event,
      FXSsoLibraryFlowUsingAuthToken flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    FxSsoLibrary libraryEvent = getLibrary();
    if (libraryEvent.isSampled()) {
      libraryEvent
          .setEvent(event)
          .setFlowUsingAuthToken(flow)
          .setExtraData(params)
          .setLibraryVersion("2.0")
          .setAccountId(getAccountId())
          .setAccountType(getAccountType())
          .setAdapterModuleSimpleName(adapterModuleSimpleName)
          .log();
    }
  }

  @Override
  public final void logRemoveStart(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    // valueOf matches by constant name, so a flow such as LOG_IN needs a same-named constant in
    // FXSsoLibraryFlowUsingAuthToken; otherwise an IllegalArgumentException is thrown before
    // anything is logged.
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_REMOVE_START,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  @Override
  public final void logRemoveSuccess(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_REMOVE_SUCCESS,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  @Override
  public final void logRemoveFailure(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_REMOVE_FAILURE,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  @Override
  public final void logWriteStart(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_WRITE_START,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  @Override
  public final void logWriteSuccess(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_WRITE_SUCCESS,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  @Override
  public final void logWriteFailure(
      AccessLibraryFlow flow,
      @Nullable Map<String, String> params,
      @Nullable String adapterModuleSimpleName) {
    logEvent(
        FXSsoLibraryLoggerEvents.AUTH_TOKEN_WRITE_FAILURE,
        FXSsoLibraryFlowUsingAuthToken.valueOf(flow.toString()),
        params,
        adapterModuleSimpleName);
  }

  /**
   * Pairs up alternating keys and values: ("a","1","b","2") gives {a=1, b=2}. An odd count such as
   * ("a") yields an empty map rather than a partial one, and a repeated key keeps its last value.
   * Never returns null, although the interface allows it.
   */
  @Override
  public final Map<String, String> createMap(String... input) {
    Map<String, String> map = new HashMap<>();
    if (input.length % 2 == 1) {
      // Return empty map
      return map;
    }
    for (int i = 0; i < input.length; i += 2) {
      map.put(input[i], input[i + 1]);
    }
    return map;
  }
}
