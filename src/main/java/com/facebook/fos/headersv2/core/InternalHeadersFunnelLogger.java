package com.facebook.fos.headersv2.core;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.util.exception.ExceptionUtil;
import com.facebook.fos.headers.FosHeadersClientEvent;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;

import javax.annotation.Nullable;

/** Class for logging FOS header events to funnel logging and consistent event logger */
@Nullsafe(Nullsafe.Mode.LOCAL)
@VisibleForTesting
public class InternalHeadersFunnelLogger {

  // Parameter keys
  private final String pingTypeKey = "ping_type";
  /**
   * These strings become the metadata field names, so changing one changes the recorded field
   * name.
   */
  private final String errorMessageKey = "error_message";
  private final String errorTraceKey = "error_trace";
  private final String statusCodeKey = "status_code";
  private final String entryTypeKey = "entry_type";
  private final String rawResponseKey = "raw_response";
  private final String consumerKey = "consumer";
  private final String triggerReasonKey = "trigger_reason";
  private final String eventLocationKey = "event_location";
  private final String numOfExpiredEntriesKey = "num_of_expired_entries";
  private final String storageKeyName = "storage_key";
  private final String immediateKey = "immediate";

  /**
   * Every public step writes to both loggers: eventLogger records a typed event, while
   * funnelLogger tracks one flow that opens with startFlow and closes with endInfraFlow.
   */
  final HeadersEventLogger eventLogger;
  final IHeadersFunnelLogger funnelLogger;

  public InternalHeadersFunnelLogger(
      IHeadersFunnelLogger funnelLogger, HeadersEventLogger eventLogger) {
    this.funnelLogger = funnelLogger;
    this.eventLogger = eventLogger;
  }

  /**
   * Log the entry point of FOS headers config fetch
   *
   * @param triggerReason is the trigger reason of config fetch
   * @param location is the code location of where the reason is logged
   */
  @VisibleForTesting
  protected final void logConfigFetchEntryPoint(String triggerReason, String location) {
    // Log  event data
    eventLogger.logEvent(
        FosHeadersClientEvent.CONFIG_FETCH_ENTRY_POINT,
        HeadersFlowType.CLIENT_INFRA_FLOW,
        location,
        triggerReason);

    // Start logging with funnel logger
    funnelLogger.startFlow(HeadersFlowType.CLIENT_INFRA_FLOW);

    // Log event metadata
    HashMap<String, String> metaData = new HashMap<>();
    // The action is logged after startFlow, so it lands inside the flow that was just opened.
    metaData.put(triggerReasonKey, triggerReason);
    // triggerReasonKey serves as both the action name and the metadata key.
    funnelLogger.markInfraFlowPointWithAnnotations(triggerReasonKey, metaData);
  }

  /**
   * Log that config fetch has started
   *
   * @param description is the entry description
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logConfigFetchStart(String description, String location) {
    // Log event data
    eventLogger.logEvent(
        FosHeadersClientEvent.CONFIG_FETCH_START,
        HeadersFlowType.CLIENT_INFRA_FLOW,
        location,
        description);

    // Log event metadata
    funnelLogger.markFlowPoint(HeadersFlowType.CLIENT_INFRA_FLOW, "config_fetch_started");
  }

  /**
   * Log that headers are disabled
   *
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logConfigFetchSkipDisabled(String location) {
    // Log event data
    eventLogger.logEvent(
        FosHeadersClientEvent.CONFIG_FETCH_SKIP,
        HeadersFlowType.CLIENT_INFRA_FLOW,
        location,
        "disabled");

    // Log event metadata
    funnelLogger.markFlowPoint(HeadersFlowType.CLIENT_INFRA_FLOW, "headers_disabled");

    // Finalize the funnel logging flow
    funnelLogger.endInfraFlow();
  }

  /**
   * Log that current settings do not allow config fetch to run
   *
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logConfigFetchNotAllowed(String location) {
    // Log event data
    eventLogger.logEvent(
        FosHeadersClientEvent.CONFIG_FETCH_SKIP,
        HeadersFlowType.CLIENT_INFRA_FLOW,
        location,
        "not_allowed");

    // Log event metadata
    funnelLogger.markFlowPoint(HeadersFlowType.CLIENT_INFRA_FLOW, "config_fetch_not_allowed");

    // Finalize the funnel logging flow
    funnelLogger.endInfraFlow();
  }

  /**
   * Config fetch completed
   *
   * @param rawResponse is the raw response from the server perspective
   * @param description is a descriptive event event, describing what happened to the config
   * @param failed is true if there's an error with config fetching chain
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logConfigFetchEnd(
      @Nullable String rawResponse, String description, boolean failed, String location) {
    HashMap<String, String> metaData = new HashMap<>();
    // rawResponse may be null, and HashMap keeps a null value under the key.
    metaData.put(rawResponseKey, rawResponse);

    // Log event metadata
    funnelLogger.markInfraFlowPointWithAnnotations(description, metaData);

    // Only failure closes the flow here. On success the flow stays open, so a later call has to
    // end it.
    if (failed) {
      // Log data
      eventLogger.logEvent(
          FosHeadersClientEvent.CONFIG_FETCH_END_FAILED,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          location,
          description);

      // Finalize the funnel logging flow
      funnelLogger.endInfraFlow();

    } else {
      // Log data
      eventLogger.logEvent(
          FosHeadersClientEvent.CONFIG_FETCH_END_SUCCESS,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          location,
          null);
    }
  }

  /**
   * Operation is overriden based on current settings
   *
   * @param description is a description of why the operation was overridden
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logOperationOverridden(String description, String location) {
    // Log event data
    eventLogger.logEvent(
        FosHeadersClientEvent.OPERATION_OVERRIDDEN,
        HeadersFlowType.CLIENT_INFRA_FLOW,
        location,
        description);

    // Log event metadata
    HashMap<String, String> metaData = new HashMap<>();
    metaData.put(eventLocationKey, location);
    // This path is terminal: the flow is closed right after the action is logged.
    funnelLogger.markInfraFlowPointWithAnnotations("headers_operation_overriden", metaData);

    // Finalize the funnel logging flow
    funnelLogger.endInfraFlow();
  }

  /**
   * Log HPING program end
   *
   * @param statusCode is the HTTP status code
   * @param description is the description of the event
   * @param throwable is error being thrown
   * @param location is the code location of where the call is logged
   */
  @VisibleForTesting
  protected final void logPingEnd(
      int statusCode, String description, @Nullable Throwable throwable, String location) {
    HashMap<String, String> metaData = new HashMap<>();
    metaData.put(pingTypeKey, "hping");
    // The code is stored as a decimal string, e.g. 200 becomes "200".
    metaData.put(statusCodeKey, String.valueOf(statusCode));
    // This runs before the null check, so the helper receives the throwable even when it is null.
    String t = ExceptionUtil.getMessage(throwable);
    metaData.put(errorMessageKey, t);
    String title = description;
    funnelLogger.markInfraFlowPointWithAnnotations(title, metaData);

    // Failure is decided only by the throwable. statusCode never affects the branch, and the flow
    // stays open on success.
    if (throwable != null) {
      // Error while running the program
      // Log data
      eventLogger.logEventWithExtra(
          FosHeadersClientEvent.PING_END_FAILED,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          location,
          throwable.getMessage(),
          String.valueOf(statusCode));

      // Finalize the funnel logging flow
      funnelLogger.endInfraFlow();

    } else {
      // Program complete
      // Log data
      eventLogger.logEvent(
          FosHeadersClientEvent.PING_END_SUCCESS,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          location,
          description);
    }
  }

  /**
   * Log that skipping ping
   *
   * @param location is the code location of where the call is logged
   * @param description is a description of why the ping isn't ran
   */
  @VisibleForTesting
  protected final void logPingSkip(String location, String description) {
    // Log event data
    eventLogger.logEvent(
        FosHeadersClientEvent.PING_SKIP, HeadersFlowType.CLIENT_INFRA_FLOW, location, description);

    // Log event metadata
    funnelLogger.markFlowPoint(HeadersFlowType.CLIENT_INFRA_FLOW, "msisdn_ping_not_allowed");

    // Finalize the funnel logging flow
    funnelLogger.endInfraFlow();
  }

  /**
   * Log when program end is failed
   *
   * @param programTitle is the title of the program
   * @param runFailed is true if program failed to run, false, if it failed parsing
   * @param throwable is the error being thrown
   * @param additionalMessage is addtional message when reporting an error
   * @param endFunnelLogging is true to indicate that this is last funnel log, false, otherwise
   */
  @VisibleForTesting
  protected final void logProgramEnd(
      String programTitle,
      boolean runFailed,
      @Nullable Throwable throwable,
      @Nullable String additionalMessage,
      boolean endFunnelLogging) {
    String t = ExceptionUtil.getMessage(throwable);

    // true means the program failed to run and false means it failed parsing. Both record the same
    // message and extra text.
    if (runFailed) { // Program failed to execute
      eventLogger.logEventWithExtra(
          FosHeadersClientEvent.PROGRAM_END_FAILED,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          programTitle,
          t,
          additionalMessage);
    } else {
      eventLogger.logEventWithExtra(
          FosHeadersClientEvent.PROGRAM_FAILED_PARSING,
          HeadersFlowType.CLIENT_INFRA_FLOW,
          programTitle,
          t,
          additionalMessage);
    }

    // Log events
    HashMap<String, String> metaData = new HashMap<>();
    metaData.put(pingTypeKey, "headwind");
    metaData.put(errorMessageKey, t);
    // The action title is fixed whatever programTitle is, so the program is only told apart in the
    // event log.
    String title = "headwind_program_threw";
    // The stack trace travels alongside the message, so the funnel row carries the full error.
    metaData.put(errorTraceKey, ExceptionUtil.getStackTrace(throwable));
    funnelLogger.markInfraFlowPointWithAnnotations(title, metaData);

    // Finalize the funnel logging flow
    if (endFunnelLogging) {
      // When false, the caller can keep logging actions into the same flow and must end it later.
      funnelLogger.endInfraFlow();
    }
  }
}
