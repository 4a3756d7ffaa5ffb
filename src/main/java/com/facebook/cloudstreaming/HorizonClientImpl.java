/*
 * Runs one cloud-streamed session and tracks its phase in a State machine. start() logs device and
 * build details, creates the video view on the executor and builds an RTC controller; RTC
 * callbacks then move the session toward IN_GAME, ERROR or CLOSED. Status messages from the stream
 * arrive as nested JSON in onStatusChanged, are routed by type to sdkMessageCallback, and each is
 * answered with an empty payload keyed by its requestID. Connection errors either schedule a
 * silent retry that rebuilds the controller or are passed to the listener, and queue checks poll
 * every 10 seconds until the queue is available. The fields state, rtcController, the navigation
 * flags and scheduledRetry are read and written from RTC callbacks, scheduler tasks and the public
 * methods.
 */
package com.facebook.cloudstreaming;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.facebook.cloudstreaming.input.CloudGamingEventHandler;
import com.facebook.cloudstreaming.input.DataChannelEventSender;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.messages.SocialOverlayEvent;
import com.facebook.cloudstreaming.request.CloseSessionRequester;
import com.facebook.cloudstreaming.request.CloudGenLimboRequester;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudRequestCallbackWrapper;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.cloudstreaming.request.CloudWorldContentRequester;
import com.facebook.cloudstreaming.request.DebugSessionRequesterFactory;
import com.facebook.cloudstreaming.request.QueueCheckResult;
import com.facebook.cloudstreaming.request.UpdateRequester;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.rtccontroller.ResourceClosedCode;
import com.facebook.cloudstreaming.utils.Utils;
import com.facebook.common.build.BuildConstants;
import com.facebook.debug.log.BLog;
import com.facebook.endtoend.EndToEnd;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the session's lifecycle; callers invoke start() once, then pause/resume/close, while the
 * RTC controller reports back through rtcCallbacks.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientImpl implements HorizonClientApi {

  private static final String TAG = "HorizonClientImpl";

  /**
   * Passed to every controller this instance creates and to the queue-check and update requests.
   */
  final String sessionId;

  /**
   * Current phase; start() only proceeds from INIT, close() only runs once before CLOSED, and
   * handleConnectionError ignores errors once CLOSED.
   */
  State state;

  /**
   * Created in start() on the executor; if that submission fails it stays null and the controller
   * is built without a view.
   */
  private CloudRTCVideoView videoView;

  /**
   * Replaced on each initializeRTCController call and set to null by pause() during loading, which
   * is why most public methods null-check it.
   */
  @Nullable CloudRTCController rtcController = null;

  final ScheduledExecutorService scheduler;
  final ExecutorService executor;

  final Context context;

  final HorizonClientListener listener;
  final HorizonClientParams params;

  final LoggerHelper logger;

  /**
   * Its retryCount rises once per silent retry and is reset to 0 on a completed navigation, on
   * resume from LOADING_PAUSED and when the queue becomes available.
   */
  final SilentRetriesManager silentRetries;

  // Set once the game is ready; traces are uploaded on close only if it never was.
  boolean gameReady;

  /**
   * Name of the completion event expected for the first navigation, recorded by the first INITIAL
   * status; cleared again when a silent retry starts.
   */
  @Nullable String firstNavigationResult = null;

  /**
   * Set after the first COMPLETE status or a reconnect without travel, so the one-time
   * first-navigation logging and checks run only once per connection attempt.
   */
  boolean navigationCompleted = false;

  /**
   * Pending 10-second queue poll; cleared when the poll's callback runs and canceled by pause
   * during loading and by close.
   */
  @Nullable ScheduledFuture<?> scheduledRetry = null;

  final HorizonSDKMessageHandler sdkMessageHandler;

  /**
   * Set when the data channel opens; the touch, key and IME paths read it from this field, so
   * input sent before that point reaches no handler.
   */
  CloudGamingEventHandler inputHandler;

  /**
   * Maps controller events to listener calls, close, error handling and queue checks; several
   * callback names differ from the action they trigger, so follow the bodies.
   */
  private final CloudRTCCallbacks rtcCallbacks =
      new CloudRTCCallbacks() {
        @Override
        public void onConnected() {
          TraceLog.log(TAG, "CloudRTCCallbacks: onGameReady");
          BLog.info(TAG, "onGameReady");
          gameReady = true;
          listener.onGameReady();
          // Listeners are attached on the executor, the same executor that created the view in
          // start().
          executor.execute(() -> setUpVideoViewListeners());
        }

        @Override
        public void onDisconnected() {
          TraceLog.log(TAG, "CloudRTCCallbacks: onQuitGame");
          // A disconnect from the stream closes the session with status "server".
          close("server");
        }

        @Override
        public void onError(CloudStreamingException error) {
          TraceLog.logWithThrowable(TAG, error, "CloudRTCCallbacks: onConnectionError");
          handleConnectionError(error);
        }

        @Override
        public void onReady() {
          TraceLog.log(TAG, "CloudRTCCallbacks: onInactiveWarning");
          listener.onInactiveWarning();
        }

        @Override
        public void onStarted() {
          TraceLog.log(TAG, "CloudRTCCallbacks: onUserTimeout");
          listener.onUserTimeout();
        }

        @Override
        public void onStopped() {
          TraceLog.log(TAG, "CloudRTCCallbacks: onUserEnqueued");
          TraceLog.log(TAG, "onUserEnqueued");
          // A stopped stream means the user was placed in a queue, so polling of the queue status
          // begins here.
          requestQueueCheck();
        }

        @Override
        public void onClosed() {
          listener.onRtcClosed();
        }

        @Override
        public void onMessage(String message) {
          TraceLog.log(TAG, "CloudRTCCallbacks: onCloseNotification %s", message);
          // Every message delivered here is treated as a connection error, which may trigger a
          // silent retry.
          handleConnectionError(new CloudStreamingException(message));
        }

        @Override
        public void onStatusChanged(String message) {
          try {
            // The raw message is first logged through onWarning, which records its requestID and
            // type.
            sdkMessageHandler.callback.onWarning(message);

            // The payload is double-encoded: "sdkMessage" holds a "data" string that is itself
            // JSON. Example:
            // {"sdkMessage":{"data":"{\"type\":\"softkeyboard\",\"action\":\"open\",\"requestID\":\"r1\"}"}}
            // leads to onMuteChanged(true) and then a reply of {} for "r1".
            JSONObject jsonObject = new JSONObject(message);
            JSONObject sdkMessage = jsonObject.optJSONObject("sdkMessage");
            if (sdkMessage == null) {
              return;
            }

            if (!sdkMessage.has("data")) {
              return;
            }

            final String data = sdkMessage.getString("data");

            JSONObject dataJson = new JSONObject(data);
            final String sdkMessageType = dataJson.optString("type");
            switch (sdkMessageType) {
              case "softkeyboard":
                // Only the exact action "open" counts as open; any other value, including a
                // missing one, reports the keyboard closed.
                final boolean keyboardOpen = "open".equals(dataJson.optString("action"));
                sdkMessageHandler.callback.onMuteChanged(keyboardOpen);
                break;
              case "openExternalLink":
                String link = dataJson.optString("url");
                sdkMessageHandler.callback.onLogMessage(link);
                break;
              // Keys inside the inner "data" object are tested in a fixed order and only the first
              // one present is handled.
              case "clientData":
                JSONObject innerData = dataJson.optJSONObject("data");
                if (innerData == null) {
                  break;
                }
                if (innerData.has("sdkInitialized")) {
                  // A missing "isPrewarm" counts as false, and missing build fields become empty
                  // strings because optString is used.
                  boolean isPrewarmSession = innerData.optBoolean("isPrewarm", false);
                  JSONObject sdkData = innerData.getJSONObject("sdkInitialized");
                  String buildChannel = sdkData.optString("buildChannel");
                  String buildIdentifier = sdkData.optString("buildIdentifier");
                  String buildVersion = sdkData.optString("buildVersion");
                  String cloudSessionId = sdkData.optString("cloudSessionId");
                  String horizonSessionId = sdkData.optString("horizonSessionId");
                  sdkMessageHandler.callback.onStreamConfigured(
                      buildChannel,
                      buildIdentifier,
                      buildVersion,
                      cloudSessionId,
                      horizonSessionId,
                      isPrewarmSession);
                } else if (innerData.has("muteMic")) {
                  // Any value other than the exact string "false" counts as muted;
                  // onAudioEnabledChanged then calls setMuted with the inverse, so "false" gives
                  // setMuted(true).
                  boolean isMuted = !"false".equals(innerData.getString("muteMic"));
                  sdkMessageHandler.callback.onAudioEnabledChanged(isMuted);
                } else if (innerData.has("updateWorldInfo")) {
                  JSONObject worldInfo = innerData.getJSONObject("updateWorldInfo");
                  final String navigationStatus = worldInfo.optString("navigationStatus");
                  final String worldId = worldInfo.optString("worldID");
                  // Navigation statuses other than INITIAL and COMPLETE are ignored.
                  if ("INITIAL".equals(navigationStatus)) {
                    sdkMessageHandler.callback.onInitialNavigation(worldId);
                  } else if ("COMPLETE".equals(navigationStatus)) {
                    sdkMessageHandler.callback.onCompletedNavigation(worldId);
                  }
                } else if (innerData.has("reconnectInfo")) {
                  JSONObject reconnectInfo = innerData.getJSONObject("reconnectInfo");
                  boolean isReconnectSession = reconnectInfo.optBoolean("reconnectTravel", false);
                  sdkMessageHandler.callback.onVideoEnabledChanged(isReconnectSession);
                } else if (innerData.has("personalUIState")) {
                  JSONObject personalUIState = innerData.getJSONObject("personalUIState");
                  String isFocused = personalUIState.optString("isOpen");
                  // Only the exact string "True" reports the personal UI as open; "true" or a
                  // missing value report it closed.
                  sdkMessageHandler.callback.onFocusChanged("True".equals(isFocused));
                } else if (innerData.has("readyToTravel")) {
                  sdkMessageHandler.callback.onReady();
                } else if (innerData.has("redirectAction")) {
                  JSONObject redirectAction = innerData.getJSONObject("redirectAction");
                  String action = redirectAction.optString("action");
                  String destination = redirectAction.optString("destination");
                  // The destination is forwarded as a redirect whatever the action is; an "exit"
                  // action additionally closes the session.
                  sdkMessageHandler.callback.onClientMessage(destination);
                  // onStateChanged("inGame") closes the session with that status and then sends a
                  // close-session request.
                  if (action.equals("exit")) {
                    sdkMessageHandler.callback.onStateChanged("inGame");
                  }
                } else if (innerData.has("socialOverlayActionFromGame")) {
                  JSONObject socialOverlayAction =
                      innerData.getJSONObject("socialOverlayActionFromGame");
                  String eventType = socialOverlayAction.optString("eventType");
                  String overlayType = socialOverlayAction.optString("overlayType");
                  String extraInformation = socialOverlayAction.optString("extraInformation");
                  sdkMessageHandler.callback.onRequestCreated(
                      eventType, overlayType, extraInformation);
                } else if (innerData.has("openShareSheet")) {
                  JSONObject shareSheet = innerData.getJSONObject("openShareSheet");
                  String text = shareSheet.optString("text");
                  String title = shareSheet.optString("title");
                  String url = shareSheet.optString("url");
                  sdkMessageHandler.callback.onInputEvent(text, title, url);
                }
                break;
              case "setClipboardText":
                String clipboardText = dataJson.optString("text");
                // Empty text is skipped, and the listener hears of the copy only when a clipboard
                // service was obtained.
                if (!clipboardText.isEmpty()) {
                  ClipboardManager clipboardManager =
                      (ClipboardManager)
                          sdkMessageHandler.context.getSystemService("clipboard");
                  if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", clipboardText));
                    sdkMessageHandler.callback.onDisconnected();
                  }
                }
                break;
              default:
                // other sdk message types need no handling
            }

            // Reply to the request with an empty payload
            final String requestID = dataJson.getString("requestID");
            sdkMessageHandler.callback.onEventReceived(requestID, new JSONObject());
          } catch (JSONException e) {
            // All JSON errors in this handler are logged and go no further.
            logger.logError(e);
          }
        }

        @Override
        public void onDataChannelReady(DataChannelEventSender eventSender) {
          TraceLog.log(TAG, "CloudRTCCallbacks: onDataChannelReady");
          // A new data channel replaces the previous input handler.
          inputHandler = new CloudGamingEventHandler(eventSender);
        }
      };

  /**
   * Receives the decoded status messages from onStatusChanged and turns them into controller
   * calls, logging and listener calls.
   */
  private final HorizonSDKMessageHandlerCallback sdkMessageCallback =
      new HorizonSDKMessageHandlerCallback() {
        @Override
        public void onStreamConfigured(
            String buildChannel,
            String buildIdentifier,
            String buildVersion,
            String cloudSessionId,
            String horizonSessionId,
            boolean isPrewarmSession) {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onSDKInitialized");
          // The stream resolution is set to the device display size in pixels once the remote side
          // reports that it is initialized.
          final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
          final int width = displayMetrics.widthPixels;
          final int height = displayMetrics.heightPixels;
          rtcController.setResolution(width, height);
          listener.onSdkInitialized(
              buildChannel,
              buildIdentifier,
              buildVersion,
              cloudSessionId,
              horizonSessionId,
              isPrewarmSession);
          BLog.info(TAG, "isPrewarmSession %s", isPrewarmSession);
        }

        @Override
        public void onAudioEnabledChanged(boolean isMuted) {
          // The flag is inverted before it reaches the controller; see the muteMic parsing above.
          rtcController.setMuted(!isMuted);
        }

        @Override
        public void onInitialNavigation(String worldId) {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onInitialNavigation %s", worldId);
          // Only the first INITIAL status before completion is recorded; a worldId of the string
          // "null" selects the personal-space event names, any other id the travel names.
          if (!navigationCompleted && firstNavigationResult == null) {
            firstNavigationResult =
                worldId.equals("null")
                    ? "HORIZON_FIRST_PERSONAL_SPACE_COMPLETE"
                    : "HORIZON_FIRST_TRAVEL_COMPLETE";
            logger.logSimpleEvent(
                worldId.equals("null")
                    ? "HORIZON_FIRST_PERSONAL_SPACE_START"
                    : "HORIZON_FIRST_TRAVEL_START");
          }
        }

        @Override
        public void onCompletedNavigation(String worldId) {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onCompletedNavigation %s", worldId);
          // The retry count is reset on every COMPLETE, even after the first-navigation logic has
          // already run.
          silentRetries.retryCount = 0;
          if (!navigationCompleted) {
            BLog.info(TAG, "onCompletedNavigation %s", worldId);
            state = State.IN_GAME;
            listener.onReadyToInteract();
            BLog.info(TAG, "onSessionGetReadyToInteract");
            // Example: INITIAL with world "w1" stores the TRAVEL_COMPLETE name; a COMPLETE for
            // "null" then logs the fallback event without an error. If no INITIAL was seen,
            // neither comparison matches and the else branch raises HORIZON_TRAVEL_FAILED.
            String firstNavResult =
                worldId.equals("null")
                    ? "HORIZON_FIRST_PERSONAL_SPACE_COMPLETE"
                    : "HORIZON_FIRST_TRAVEL_COMPLETE";
            if (firstNavResult.equals(firstNavigationResult)) {
              logger.logSimpleEvent(firstNavResult);
              if ("HORIZON_FIRST_TRAVEL_COMPLETE".equals(firstNavResult)) {
                // Only a matching first travel triggers the update request; a matching
                // personal-space completion just logs.
                onFirstTravelCompleted();
              }
            } else if ("HORIZON_FIRST_TRAVEL_COMPLETE".equals(firstNavigationResult)
                && firstNavResult.equals("HORIZON_FIRST_PERSONAL_SPACE_COMPLETE")) {
              logger.logSimpleEvent("HORIZON_FIRST_TRAVEL_FAILED_WITH_FALLBACK");
            } else {
              logger.logSimpleEvent("HORIZON_FIRST_PERSONAL_SPACE_FAILED_WITH_WRONG_WORLD");
              handleConnectionError(new CloudStreamingException("HORIZON_TRAVEL_FAILED"));
            }
            // Set after every branch, so a later COMPLETE only resets the retry count.
            navigationCompleted = true;
          }
        }

        @Override
        public void onVideoEnabledChanged(boolean isReconnectSession) {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onUpdateReconnectInfo %s", isReconnectSession);
          // A reconnect enters IN_GAME at once; for a reconnect with travel navigationCompleted
          // stays false, so the next COMPLETE still runs the first-navigation checks.
          state = State.IN_GAME;
          listener.onReadyToInteract();
          BLog.info(TAG, "onSessionGetReadyToInteract");
          final String reconnectResult =
              isReconnectSession
                  ? "HORIZON_RECONNECT_WITH_TRAVEL"
                  : "HORIZON_RECONNECT_WITHOUT_TRAVEL";
          if (!isReconnectSession) {
            navigationCompleted = true;
          }
          logger.logSimpleEvent(reconnectResult);
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onReconnect");
          listener.onReconnect();
          BLog.info(TAG, "isReconnectSession");
        }

        @Override
        public void onFocusChanged(boolean isOpen) {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onPersonalUIStateChanged %s", isOpen);
          listener.onPersonalUIStateChanged(isOpen);
        }

        @Override
        public void onReady() {
          TraceLog.log(TAG, "SDKMessageHandlerCallback: onReadyToTravel");
          logger.logSimpleEvent("HORIZON_READY_TO_TRAVEL");
        }

        @Override
        public void onMuteChanged(boolean isMuted) {
          listener.onSoftKeyboardStateChanged(isMuted);
        }

        @Override
        public void onWarning(String message) {
          try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("sdkMessage")) {
              JSONObject sdkMessage = jsonObject.getJSONObject("sdkMessage");
              // The "data" string must parse and contain "requestID" and "type"; otherwise the
              // JSONException is logged and nothing is recorded.
              JSONObject data = new JSONObject(sdkMessage.getString("data"));
              Map<String, String> params = new HashMap<>();
              params.put("sdk_message", data.getString("requestID"));
              params.put("sdk_message_type", data.getString("type"));
              logger.logEventWithException("CLIENT_RECEIVE_SDK_MESSAGE", params, null /* e */);
            }
          } catch (JSONException e) {
            logger.logError(e);
          }
        }

        @Override
        public void onEventReceived(String requestID, JSONObject data) {
          // Carries the empty reply built in onStatusChanged back to the stream through the
          // controller.
          rtcController.sendEvent(requestID, data);
        }

        @Override
        public void onDisconnected() {
          listener.onClipboardTextSet();
        }

        @Override
        public void onRequestCreated(
            String eventType, String overlayType, String extraInformation) {
          listener.onSocialOverlayAction(eventType, overlayType, extraInformation);
        }

        @Override
        public void onStateChanged(String status) {
          // The session is closed before the close-session request goes out; close() returns early
          // if already CLOSED, but the request is still sent.
          close(status);
          if ("inGame".equals(status)) {
            sendCloseSessionRequest();
          }
        }

        @Override
        public void onClientMessage(String data) {
          listener.onRedirect(data);
        }

        @Override
        public void onInputEvent(String text, String title, String url) {
          listener.onOpenShareSheet(text, title, url);
        }

        @Override
        public void onLogMessage(String link) {
          listener.onOpenExternalLink(link);
        }
      };

  private final NetworkQualityNotificationManager networkQualityManager;

  /**
   * Builds the retry manager from the experiment settings and leaves the session in INIT; nothing
   * connects until start().
   */
  public HorizonClientImpl(
      Context context,
      String sessionId,
      HorizonClientListener listener,
      LoggerHelper logger,
      HorizonClientParams params,
      ScheduledExecutorService scheduler,
      ExecutorService executor) {
    this.context = context;
    this.sessionId = sessionId;
    this.listener = listener;
    this.params = params;
    this.executor = executor;
    this.scheduler = scheduler;
    this.logger = logger;
    this.silentRetries =
        new SilentRetriesManager(
            params.experiment.isSilentRetriesEnabled(),
            params.experiment.getSilentRetriesExcludedErrors(),
            params.experiment.getSilentRetriesMaxCount(),
            params.experiment.getSilentRetriesDelayMs());
    this.sdkMessageHandler = new HorizonSDKMessageHandler(context, sdkMessageCallback);
    this.networkQualityManager =
        new NetworkQualityNotificationManager(
            listener,
            params.experiment,
            logger,
            params.networkInfoProvider);
    state = State.INIT;
  }

  @Override
  public final void handleImeEvent(final IMEEvent event) {
    // Send IME event to server once the game is ready.
    if (state == State.IN_GAME) {
      final CloudGamingEventHandler handler = inputHandler;
      if (!TextUtils.isEmpty(event.text)) {
        handler.sendImeEvent(event);
      }
    }
  }

  /**
   * A non-empty instanceId switches every requester to the debug factory, otherwise the factory
   * from params is used.
   */
  final CloudSessionRequesterFactory getSessionRequesterFactory() {
    return TextUtils.isEmpty(params.instanceId)
        ? params.sessionRequesterFactory
        : new DebugSessionRequesterFactory(params.instanceId);
  }

  final void initializeRTCController(boolean enqueued) {
    TraceLog.log(TAG, "initializeRTCController wasEnqueued=%s", enqueued);
    // Any existing controller has connect() called on it before being replaced by the new one.
    if (rtcController != null) {
      rtcController.connect();
    }
    this.rtcController =
        params.rtcControllerProvider.createController(
            context,
            sessionId,
            params,
            scheduler,
            rtcCallbacks,
            videoView,
            logger,
            networkQualityManager);
    // The current retry count is attached to later log events and passed to the new controller
    // with the enqueued flag, which is true after a queue wait or silent retry.
    state = State.LOADING_STARTED;
    int silentRetriesCount = silentRetries.retryCount;
    logger.putParam("silent_retry_count", String.valueOf(silentRetriesCount));
    this.rtcController.setEnabled(enqueued, silentRetriesCount);
  }

  @Override
  public final void start() {
    // A second call, or a call after pause or close, reports an error and leaves the state
    // unchanged.
    if (state != State.INIT) {
      dispatchSessionError(new CloudStreamingException("invalid state on start: " + state));
      return;
    }
    TraceLog.log(TAG, "start");
    // Failures while gathering device details are only logged, so the session still starts.
    try {
      Map<String, String> parameters = new HashMap<>();
      StringBuilder builder = new StringBuilder();
      builder.append("FINGERPRINT: ").append(Build.FINGERPRINT).append(", ");
      builder.append("MODEL: ").append(Build.MODEL).append(", ");
      builder.append("HARDWARE: ").append(Build.HARDWARE).append(", ");
      builder.append("MANUFACTURER: ").append(Build.MANUFACTURER).append(", ");
      builder.append("BRAND: ").append(Build.BRAND).append(", ");
      builder.append("DEVICE: ").append(Build.DEVICE).append(", ");
      builder.append("BOARD: ").append(Build.BOARD).append(", ");
      builder.append("HOST: ").append(Build.HOST).append(", ");
      builder.append("PRODUCT: ").append(Build.PRODUCT);
      parameters.put("device_info", builder.toString());
      // True when any one of the build-property substring checks matches.
      boolean isEmulator =
          Build.MANUFACTURER.contains("Genymotion")
              || Build.MODEL.contains("google_sdk")
              || Build.MODEL.toLowerCase().contains("droid4x")
              || Build.MODEL.contains("Emulator")
              || Build.MODEL.contains("Android SDK built for x86")
              || Build.HARDWARE.contains("goldfish")
              || Build.HARDWARE.contains("ranchu")
              || Build.HARDWARE.contains("vbox86")
              || Build.HARDWARE.toLowerCase().contains("nox")
              || Build.FINGERPRINT.startsWith("generic")
              || Build.FINGERPRINT.startsWith("unknown")
              || Build.PRODUCT.contains("sdk")
              || Build.PRODUCT.contains("google_sdk")
              || Build.PRODUCT.contains("sdk_google")
              || Build.PRODUCT.contains("sdk_x86")
              || Build.PRODUCT.contains("vbox86p")
              || Build.PRODUCT.contains("sdk_gphone64_arm64")
              || Build.PRODUCT.toLowerCase().contains("nox")
              || Build.PRODUCT.contains("emulator")
              || Build.PRODUCT.contains("simulator")
              || Build.BOARD.toLowerCase().contains("nox")
              || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
      parameters.put("is_emulator", isEmulator ? "true" : "false");
      List<String> buildTypes = new ArrayList<>();
      if (BuildConstants.IS_DEBUG_BUILD) {
        buildTypes.add("Debug");
      }
      if (BuildConstants.IS_SAPIENZ_BUILD) {
        buildTypes.add("Sapienz");
      }
      if (BuildConstants.IS_E2E_BUILD) {
        buildTypes.add("E2E");
      }
      if (BuildConstants.IS_INTERNAL_BUILD) {
        buildTypes.add("Internal");
      }
      // Types are joined with commas; with no flags set the value is an empty string.
      if (BuildConstants.IS_RELEASE_BUILD || BuildConstants.IS_PRODUCTION_BUILD) {
        buildTypes.add("Release");
      }
      parameters.put("build_info", String.join(",", buildTypes));
      List<String> testTypes = new ArrayList<>();
      if (EndToEnd.isRunningEndToEndTest() || EndToEnd.isRunningInstrumentationTest()) {
        testTypes.add("EndToEndTest");
      }
      if (EndToEnd.isRunningSapienzTest()) {
        testTypes.add("SapienzTest");
      }
      if (EndToEnd.isRunningMobileLabTest()) {
        testTypes.add("MobileLabTest");
      }
      parameters.put("test_info", String.join(",", testTypes));
      logger.logStartGame(parameters);
    } catch (Exception e) {
      logger.logError(e);
    }
    try {
      // The view is created on the executor and this thread blocks in get() until it exists.
      videoView =
          executor.submit(() -> new CloudRTCVideoView(HorizonClientImpl.this.context)).get();
    } catch (Exception e) {
      logger.logError(e);
    }
    // The first controller is built with enqueued false and a retry count from the manager, 0 for
    // a fresh instance.
    initializeRTCController(false);
    networkQualityManager.startMonitoring();
  }

  @Override
  public final void pause() {
    TraceLog.log(TAG, "pause, state=%s", state);
    // During loading the controller is dropped and any pending queue poll canceled, so resume()
    // builds a new one; in game the controller is kept and only disconnected.
    if (state == State.LOADING_STARTED) {
      state = State.LOADING_PAUSED;
      logger.logPauseGame();
      rtcController.connect();
      rtcController = null;
      cancelScheduledRetry();
    } else if (state == State.IN_GAME) {
      state = State.IN_GAME_PAUSED;
      logger.logPauseGame();
      rtcController.disconnect();
    }
  }

  @Override
  public final void resume() {
    TraceLog.log(TAG, "resume state=%s", state);
    // Resuming a paused load starts again with the retry count at 0; resuming a paused game calls
    // pause() on the controller; any other state is ignored.
    if (state == State.LOADING_PAUSED) {
      logger.logResumeGame();
      silentRetries.retryCount = 0;
      initializeRTCController(false);
    } else if (state == State.IN_GAME_PAUSED) {
      state = State.IN_GAME;
      logger.logResumeGame();
      rtcController.pause();
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setUpVideoViewListeners() {
    // Coordinates are normalized by the view size, so x=540 on a 1080-pixel-wide view is sent as
    // 0.5.
    videoView.setOnTouchListener(
        (view, motionEvent) -> {
          if (motionEvent == null) {
            return false;
          }
          final CloudGamingEventHandler handler = inputHandler;

          final int action = motionEvent.getActionMasked();
          final int actionIndex = motionEvent.getActionIndex();
          final int pointerCount = motionEvent.getPointerCount();

          // Down and up events are sent only for the pointer at the action index, while a move
          // sends every active pointer.
          for (int i = 0; i < pointerCount; i++) {
            final float normalizedX = motionEvent.getX(i) / view.getWidth();
            final float normalizedY = motionEvent.getY(i) / view.getHeight();
            final int pointerId = motionEvent.getPointerId(i);

            // 1 while the pointer is pressed or moving, 0 when it is released
            switch (action) {
              case MotionEvent.ACTION_DOWN:
              case MotionEvent.ACTION_POINTER_DOWN:
                if (actionIndex == i) { // only trigger updates for pointers with updated state
                  handler.sendTouchEvent(normalizedX, normalizedY, 1, pointerId);
                }
                break;
              case MotionEvent.ACTION_UP:
              case MotionEvent.ACTION_POINTER_UP:
                if (actionIndex == i) { // only trigger updates for pointers with updated state
                  handler.sendTouchEvent(normalizedX, normalizedY, 0, pointerId);
                }
                break;
              case MotionEvent.ACTION_MOVE:
                handler.sendTouchEvent(normalizedX, normalizedY, 1, pointerId);
                break;
              default:
                BLog.info(CloudGamingEventHandler.TAG,
                    "Received an unknown motion event action: %d", action);
            }
          }
          // Touches are consumed so the view handles nothing further.
          return true;
        });

    videoView.setOnKeyListener(
        (view, keyCode, event) -> {
          if (event == null) {
            return false;
          }
          final CloudGamingEventHandler handler = inputHandler;

          final boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
          final int source = event.getSource();
          // The event counts as keyboard input only when all SOURCE_KEYBOARD bits are set in its
          // source.
          final boolean isKeyboardEvent =
              (source & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD;
          if (isKeyboardEvent) {
            handler.sendKeyEvent(isDown, event.getKeyCode());
          }
          return false; // Return false so any default handling still runs
        });
    // The view is handed to the listener only after both listeners are attached.
    listener.onVideoViewReady(videoView);
  }

  private void cancelScheduledRetry() {
    if (scheduledRetry != null) {
      // cancel(false) lets a poll that is already running finish.
      scheduledRetry.cancel(false);
      scheduledRetry = null;
    }
  }

  @Override
  public final void close(String status) {
    // Makes close idempotent; later RTC callbacks or a second call do nothing.
    if (state == State.CLOSED) {
      return;
    }
    state = State.CLOSED;
    if (videoView != null) {
      videoView.release();
    }
    TraceLog.log(TAG, "close from %s", status);
    // Statuses with the "user_" prefix log an extra player-closed event besides the quit event.
    if (status.startsWith("user_")) {
      Map<String, String> params = new HashMap<>();
      params.put("from", status);
      logger.logPlayerClosed(params);
    }
    Map<String, String> params = new HashMap<>();
    params.put("from", status);
    logger.logQuitGame(params);
    networkQualityManager.stopMonitoring();
    // The controller is closed with WINDOW_CLOSED and then connect() is called on it; the
    // reference itself is kept.
    if (rtcController != null) {
      rtcController.close(ResourceClosedCode.WINDOW_CLOSED);
      rtcController.connect();
    }
    cancelScheduledRetry();
    // Traces are uploaded only when onConnected never ran, and adb logs are collected only when
    // verbose tracing is on.
    if (!gameReady) {
      logger.logTraces();
      logger.logAdbLogs(TraceLog.verbose ? Utils.collectAdbLogs() : "");
    }
    listener.onSessionClosed(status);
  }

  @Override
  public final void sendMessage(String message) {
    if (rtcController != null) {
      rtcController.sendMessage(message);
    }
  }

  @Override
  public final void notifyUserActivity() {
    if (rtcController != null) {
      rtcController.resume();
    }
  }

  @Override
  public final void handleSocialOverlayEvent(SocialOverlayEvent event) {
    if (rtcController != null) {
      rtcController.sendSocialOverlayEvent(event);
    }
  }

  private void handleConnectionError(CloudStreamingException error) {
    TraceLog.logWithThrowable(TAG, error, "onConnectionError");
    // Errors arriving after close are traced but otherwise ignored.
    if (state == State.CLOSED) {
      return;
    }
    state = State.ERROR;
    logger.logConnectionError(error);
    // The retry runs after maxRetryDelayMs. Its future is not kept in scheduledRetry, so the state
    // check inside the task is what stops it after a close or resume.
    if (rtcController != null && silentRetries.autoRetryEnabled(error)) {
      TraceLog.log(TAG, "scheduleAutoRetry");
      scheduler.schedule(
              () -> {
                TraceLog.log(TAG, "startAutoRetry state=%s", state);
                if (state == State.ERROR) {
                  silentRetries.retryCount++;
                  initializeRTCController(true);
                  // The listener hears of the retry only if the previous attempt had finished
                  // navigation; the flags are then cleared so the new attempt repeats the
                  // first-navigation logic.
                  if (navigationCompleted) {
                    listener.onSilentRetryStarted();
                  }
                  navigationCompleted = false;
                  firstNavigationResult = null;
                }
              },
              silentRetries.maxRetryDelayMs,
              TimeUnit.MILLISECONDS);
    } else {
      dispatchSessionError(error);
    }
  }

  /**
   * Final error path, used when no silent retry applies or start() is called in the wrong state.
   */
  private void dispatchSessionError(CloudStreamingException error) {
    TraceLog.logWithThrowable(TAG, error, "dispatchSessionError");
    listener.onSessionError(error);
  }

  /**
   * Sends both tokens with the session id; the result is handled by QueueCheckRequestCallback,
   * wrapped with the scheduler.
   */
  final void requestQueueCheck() {
    TraceLog.log(TAG, "requestQueueCheck");
    CloudQueueCheckRequester requestor =
        getSessionRequesterFactory().createQueueCheckRequester();
    if (requestor != null) {
      requestor.requestQueueCheck(
          params.primaryToken,
          sessionId,
          this.params.secondaryToken,
          new CloudRequestCallbackWrapper<>(new QueueCheckRequestCallback(), scheduler));
    }
  }

  @Override
  public final void requestWorldContent(String worldId, CloudRequestCallback callback) {
    // The caller's callback is wrapped with the executor; nothing is sent if the factory returns
    // no requester.
    CloudWorldContentRequester requester =
        getSessionRequesterFactory().createWorldContentRequester();
    if (requester != null) {
      requester.requestWorldContent(worldId, new CloudRequestCallbackWrapper<>(callback, executor));
    }
  }

  @Override
  public final void requestSocialOverlayContent(CloudRequestCallback callback) {
    CloudSocialOverlayContentRequester requester =
        getSessionRequesterFactory().createSocialOverlayContentRequester();
    if (requester != null) {
      requester.requestSocialOverlayContent(
              new CloudRequestCallbackWrapper<>(callback, executor));
    }
  }

  @Override
  public final void reportException(Exception e) {
    logger.logError(e);
  }

  @Override
  public final void registerObserver(HorizonClientObserver observer) {
    // The observer is told of this client but not stored.
    observer.onRegistered(this);
  }

  @Override
  public final void requestLimboContent(CloudRequestCallback callback) {
    CloudGenLimboRequester requester =
        getSessionRequesterFactory().createGenLimboRequester();
    if (requester != null) {
      requester.requestGenLimbo(
              new CloudRequestCallbackWrapper<>(callback, executor));
    }
  }

  /**
   * Drives queue polling. Results are ignored once paused during loading or closed; PENDING
   * reports the position and polls again in 10 seconds, AVAILABLE rebuilds the controller as
   * enqueued, and anything else becomes a connection error.
   */
  private class QueueCheckRequestCallback implements CloudRequestCallback {
    @Override
    public void onSuccess(Object response) {
      final QueueCheckResult result = (QueueCheckResult) response;
      TraceLog.log(TAG, "QueueCheck onSuccess: %s", result.toString());
      // Cleared first because this callback is the poll that was scheduled.
      HorizonClientImpl.this.scheduledRetry = null;
      if (HorizonClientImpl.this.state == State.LOADING_PAUSED
          || HorizonClientImpl.this.state == State.CLOSED) {
        return;
      }
      switch (result.status) {
        case "PENDING":
          HorizonClientImpl.this.listener.onQueuePositionUpdated(result.queuePosition);
          HorizonClientImpl.this.scheduledRetry =
              HorizonClientImpl.this
                  .scheduler
                  .schedule(
                      HorizonClientImpl.this::requestQueueCheck, 10, TimeUnit.SECONDS);
          break;
        case "AVAILABLE":
          HorizonClientImpl.this.listener.onQueueAvailable();
          HorizonClientImpl.this.silentRetries.retryCount = 0;
          // The retry count is zeroed first so the new controller starts its attempts from 0.
          HorizonClientImpl.this.initializeRTCController(true);
          break;
        case "EXPIRED":
        default:
          HorizonClientImpl.this.handleConnectionError(
              new CloudStreamingException("Queue Check status EXPIRED"));
      }
    }

    @Override
    public void onError(CloudStreamingException error) {
      TraceLog.logWithThrowable(TAG, error, "QueueCheck onError");
      HorizonClientImpl.this.scheduledRetry = null;
      HorizonClientImpl.this.handleConnectionError(error);
    }
  }

  // Update request once the first travel reported complete.
  private void onFirstTravelCompleted() {
    TraceLog.log(TAG, "onFirstTravelCompleted");
    // Runs only after a matching first travel completion; no request is made if the factory has no
    // update requester.
    final UpdateRequester requestor = getSessionRequesterFactory().createUpdateRequester();

    if (requestor != null) {
      TraceLog.log(TAG, "send updateSession request");
      requestor.requestUpdate(
          params.primaryToken,
          sessionId,
          new CloudRequestCallbackWrapper<>(new UpdateRequestCallback(), scheduler));
    }
  }

  /**
   * Outcome of the session update is only logged; an error does not affect the session state.
   */
  private class UpdateRequestCallback implements CloudRequestCallback {
    @Override
    public void onSuccess(Object response) {
      TraceLog.log(TAG, "UpdateRequestCallback success: %s", (String) response);
      HorizonClientImpl.this.logger.logSimpleEvent("HORIZON_UPDATE_REQUEST_SUCCESS");
    }

    @Override
    public void onError(CloudStreamingException error) {
      TraceLog.logWithThrowable(TAG, error, "UpdateRequestCallback error");
      Map<String, String> params = new HashMap<>();
      params.put("exception", error.toString());
      logger.logEvent("HORIZON_UPDATE_REQUEST_ERROR", params);
    }
  }

  /**
   * Uses only the primary token; a failure is traced and logged, with no effect on the
   * already-closed session.
   */
  private void sendCloseSessionRequest() {
    TraceLog.log(TAG, "sendCloseSessionRequest");
    CloseSessionRequester requestor =
        getSessionRequesterFactory().createCloseSessionRequester();
    if (requestor != null) {
      requestor.requestCloseSession(
          params.primaryToken,
          new CloudRequestCallbackWrapper<>(
              new CloudRequestCallback() {
                @Override
                public void onSuccess(Object response) {
                  TraceLog.log(TAG, "sendCloseSessionRequest onSuccess: %s", (String) response);
                }

                @Override
                public void onError(CloudStreamingException error) {
                  TraceLog.logWithThrowable(TAG, error, "sendCloseSessionRequest onError");
                  BLog.error(TAG, "Close session failed", error);
                }
              },
              scheduler));
    }
  }

  /**
   * INIT leads to LOADING_STARTED on start; loading pauses to LOADING_PAUSED, a completed
   * navigation or reconnect gives IN_GAME, which pauses to IN_GAME_PAUSED; errors give ERROR and
   * close gives CLOSED.
   */
  enum State {
    INIT,
    LOADING_STARTED,
    LOADING_PAUSED,
    IN_GAME,
    IN_GAME_PAUSED,
    ERROR,
    CLOSED
  }
}
