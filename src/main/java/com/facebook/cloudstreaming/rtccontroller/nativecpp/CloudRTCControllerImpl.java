/*
 * Drives one cloud-streaming session through a native WebRTC session object. setEnabled configures
 * audio and the session, initializes the peer connection, creates a local SDP offer and sends it
 * in a session request. SessionRequestCallback applies the response as the remote answer and then
 * creates the DataChannelManager. Native UI and logging events come back through executor-posted
 * wrappers into the inner callback classes, which turn them into CloudRTCCallbacks calls, logger
 * events or network-quality updates. Every data-channel message is skipped while
 * dataChannelManager is null, and connect() marks the controller closed so that late session
 * responses are ignored.
 */
package com.facebook.cloudstreaming.rtccontroller.nativecpp;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;

import X.PeerConnectionResult;

import zalnetra.nativeclient.android.CGEventsCallbacks;
import zalnetra.nativeclient.android.CGXAnalyticsUtils;
import zalnetra.nativeclient.android.CloudGamingSession;
import zalnetra.nativeclient.android.CloudGamingSessionConfig;
import zalnetra.nativeclient.android.CloudGamingUICallbacks;
import zalnetra.nativeclient.android.DataChannelManager;

import com.facebook.cloudstreaming.HorizonClientParams;
import com.facebook.cloudstreaming.NetworkQualityNotificationManager;
import com.facebook.cloudstreaming.base.appinfo.AppInfoProvider;
import com.facebook.cloudstreaming.input.DataChannelEventSender;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.messages.SocialOverlayEvent;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudRequestCallbackWrapper;
import com.facebook.cloudstreaming.request.CloudSessionRequest;
import com.facebook.cloudstreaming.request.CloudSessionRequester;
import com.facebook.cloudstreaming.request.CloudSessionResponse;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.rtccontroller.DataChannelMode;
import com.facebook.cloudstreaming.rtccontroller.ResourceClosedCode;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.xanalytics.XAnalyticsProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudRTCControllerImpl implements CloudRTCController {
  /** Handles the session response: applies the remote answer and opens the data channels. */
  class SessionRequestCallback implements CloudRequestCallback {
    @Override
    public final void onSuccess(Object sessionResponse) {
      final CloudSessionResponse response = (CloudSessionResponse) sessionResponse;
      TraceLog.log("CloudRTCControllerImpl", "SessionRequestCallback onSuccess, mClosed=%s", closed);
      // A response that arrives after connect() has set closed is dropped with no callback, so a
      // torn-down session is not revived.
      if (closed) {
        return;
      }
      // A queued response carries no answer: the client only gets onStopped, and no data channel
      // is created.
      if (response.isQueued) {
        callbacks.onStopped();
        return;
      }
      final String remoteSDP = response.remoteSdp;
      // TextUtils.isEmpty treats both null and zero-length as missing, so either aborts with an
      // error before anything native is touched.
      if (TextUtils.isEmpty(remoteSDP)) {
        dispatchError(new CloudStreamingException("null remote sdp answer"));
        return;
      }

      // Tell the callbacks that a remote answer has arrived
      callbacks.onClosed();

      // onClosed has already fired at this point, so a failure here reaches the client as onClosed
      // followed by onError.
      TraceLog.log("CloudRTCControllerImpl", "nativeSetRemoteAnswer");
      if (!session.setRemoteAnswer(remoteSDP)) {
        dispatchError(new CloudStreamingException("setRemoteAnswer failed"));
        return;
      }

      // A native handle of 0 means no native session object exists, so no manager is built and the
      // check below reports an error.
      dataChannelManager =
          session.getNativeCloudGamingSession() == 0 ? null : new DataChannelManager(session);

      if (dataChannelManager == null) {
        dispatchError(new CloudStreamingException("DataChannelManager is null"));
        return;
      }

      // The server-chosen lifecycle and input labels are registered by enum ordinal, and the
      // remote screen size is passed down, all before onDataChannelReady hands the client a
      // sender.
      dataChannelManager.nativeAddValidChannelMode(dataChannelManager.session.getNativeCloudGamingSession(), response.lifecycleChannelLabel, DataChannelMode.LIFECYCLE.ordinal());
      dataChannelManager.nativeAddValidChannelMode(dataChannelManager.session.getNativeCloudGamingSession(), response.inputChannelLabel, DataChannelMode.INPUT.ordinal());
      dataChannelManager.nativeAddRemoteScreenSize(dataChannelManager.session.getNativeCloudGamingSession(), response.screenWidth, response.screenHeight);

      callbacks.onDataChannelReady(new DataChannelEventSenderImpl());
    }

    @Override
    public final void onError(CloudStreamingException e) {
      // Errors are always logged, but they reach the client only while the controller is not
      // closed.
      TraceLog.logWithThrowable("CloudRTCControllerImpl", e, "SessionRequestCallback onError");
      if (closed) {
        return;
      }
      dispatchError(e);
    }
  }

  /**
   * Input sender handed to the client once the data channels are ready. Each send is posted to
   * executor and reads dataChannelManager into a local inside the task, so the null check and the
   * native call use the same reference, and an event sent while it is null is dropped silently.
   */
  class DataChannelEventSenderImpl implements DataChannelEventSender {
    @Override
    public final void sendKeyEvent(final int type, final int keyCode) {
      executor.execute(() -> {
        final DataChannelManager nativeDcManager = dataChannelManager;
        if (nativeDcManager != null) {
          // The native call takes keyCode before type, the reverse of this method's parameter
          // order.
          nativeDcManager.nativeSendKeyboardEvent(nativeDcManager.session.getNativeCloudGamingSession(), keyCode, type);
        }
      });
    }

    @Override
    public final void sendTouchEvent(final float x, final float y, final int type, final int pointerId) {
      executor.execute(() -> {
        final DataChannelManager nativeDcManager = dataChannelManager;
        if (nativeDcManager != null) {
          nativeDcManager.nativeSendTouchEvent(nativeDcManager.session.getNativeCloudGamingSession(), x, y, type, pointerId);
        }
      });
    }

    @Override
    public final void sendImeEvent(final IMEEvent imeEvent) {
      executor.execute(() -> {
        final DataChannelManager nativeDcManager = dataChannelManager;
        if (nativeDcManager != null) {
          // The IME type crosses to native as its enum ordinal, so reordering that enum changes
          // what is sent.
          nativeDcManager.nativeSendIMEEvent(nativeDcManager.session.getNativeCloudGamingSession(), imeEvent.type.ordinal(), imeEvent.text);
        }
      });
    }
  }

  /** Implementation of CloudGamingUICallbacks that dispatches the events to the client. */
  class CloudGamingUICallbacksImpl implements CloudGamingUICallbacks {

    /**
     * Game state changes are ignored here.
     */
    @Override
    public void onGameStateChange(String newState) {

    }

    @Override
    public void onQuitGameStart() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onQuitGameStart");
    }

    @Override
    public void onQuitGameFinish() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onQuitGameFinish");
      // A finished quit is reported to the client as onDisconnected.
      callbacks.onDisconnected();
    }

    @Override
    public void onConnectionError(
        final String errorType,
        @Nullable final Map<String, String> errorDetails) {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onConnectionError %s", errorType);
      // Going through dispatchError gives native connection errors the same logging and executor
      // hop as locally detected failures; errorDetails may be null.
      dispatchError(new CloudStreamingException(errorType, errorDetails));
    }

    @Override
    public void onInactiveWarning() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onInactiveWarning");
      // The native inactive warning is surfaced to the client as onReady.
      callbacks.onReady();
    }

    @Override
    public void onUserTimeout() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onUserTimeout");
      // The native user timeout is surfaced to the client as onStarted.
      callbacks.onStarted();
    }

    @Override
    public void onGameReady() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onGameReady");
      // A ready game is reported to the client as onConnected.
      callbacks.onConnected();
    }

    @Override
    public void onReceiveSDKMessage(String message) {
      // SDK messages are forwarded unchanged as a status change.
      callbacks.onStatusChanged(message);
    }

    @Override
    public void onUserInteraction() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onUserInteraction");
    }

    @Override
    public void onCloseNotification(String json) {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onCloseNotification");
      // The close notification JSON is forwarded as a message without being parsed.
      callbacks.onMessage(json);
    }

    @Override
    public void onReportFreezeCount180(long freezeCount) {
      // Stores the count on the shared manager's packetCount field; nothing else happens here.
      networkQualityManager.packetCount = freezeCount;
    }

    @Override
    public void onConnectionErrorImpl(String errorType, @Nullable Map<String, String> errorDetails, Long errorCode) {
      // The error code is discarded, so this is handled exactly like onConnectionError.
      onConnectionError(errorType, errorDetails);
    }

    @Override
    public void onConnectionChange(String newState) {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onConnectionChange %s", newState);
    }

    @Override
    public void onLifecycleDatachannelReady() {
      TraceLog.log("CloudRTCControllerImpl", "CloudGamingUICallbacks: onLifecycleDatachannelReady");
    }

  }

  /**
   * Routes native log events into LoggerHelper.
   */
  class CGEventsCallbacksImpl implements CGEventsCallbacks {

      @Override
      public void logScubaEvent(String eventName, int flag, Map<String, String> metadata) {
          // The flag is tested as a bitmask, with 0x1 and 0x2 checked independently: flag 3 logs
          // the event through both logEvent and logEventWithException, and flag 0 logs nothing.
          if ((flag & 0x1) != 0) {
              logger.logEvent(eventName, metadata);
          }

          if ((flag & 0x2) != 0) {
              logger.logEventWithException(eventName, metadata, null);
          }
      }

      @Override
      public void logScubaWebrtcStats(Map<String, Object> metadata, Map<String, String> normalMap) {
          // WebRTC stats and their tags are passed to logMapEvent unchanged.
          logger.logMapEvent(metadata, normalMap);
      }
  }

  /**
   * Created anew by each setEnabled call and null before the first one, which is why each user
   * copies it to a local and null-checks it.
   */
  @Nullable
  CloudGamingSession session;

  /**
   * Set by connect() and never cleared in this class; SessionRequestCallback reads it to discard
   * responses for a closed controller.
   */
  boolean closed;
  /**
   * Assigned only in SessionRequestCallback.onSuccess after the remote answer is applied; while it
   * is null, all data-channel sends are skipped.
   */
  @Nullable
  DataChannelManager dataChannelManager = null;
  private final Context context;
  private final String sessionId;
  private final HorizonClientParams params;

  /**
   * Runs client error callbacks, data-channel input sends, session responses and the native
   * callback wrappers.
   */
  final ExecutorService executor;
  final CloudRTCCallbacks callbacks;
  private final SurfaceViewRenderer videoView;
  final LoggerHelper logger;
  final NetworkQualityNotificationManager networkQualityManager;

  /**
   * The constructor only stores dependencies; no native resources exist until setEnabled is
   * called.
   */
  public CloudRTCControllerImpl(
      Context context,
      String sessionId,
      HorizonClientParams params,
      ExecutorService executor,
      CloudRTCCallbacks callbacks,
      CloudRTCVideoView videoView,
      LoggerHelper logger,
      NetworkQualityNotificationManager networkQualityManager) {

    this.context = context;
    this.sessionId = sessionId;
    this.params = params;
    this.executor = executor;
    this.callbacks = callbacks;
    this.videoView = videoView;
    this.logger = logger;
    this.networkQualityManager = networkQualityManager;
  }

  /**
   * Starts a connection attempt. The two arguments are only logged and copied into the request as
   * wasEnqueued and silentRetry, and each call replaces session with a fresh CloudGamingSession.
   */
  @Override
  public final void setEnabled(final boolean usingRequestQueue, final int recursiveIndex) {
    TraceLog.log("CloudRTCControllerImpl", "connect:  wasEnqueued=%s, silentRetry=%s", usingRequestQueue, recursiveIndex);
    session = new CloudGamingSession();

    // Any retry index above 0, for example 1, is also logged as CLIENT_SILENT_RETRY; 0 logs
    // nothing extra.
    if (recursiveIndex > 0) {
      logger.logEventWithException("CLIENT_SILENT_RETRY", new HashMap<String,String>(), null);
    }

    final XAnalyticsProvider analyticsProvider = params.analyticsProvider;
    // Analytics are connected to the native layer only when params supply a provider.
    if (analyticsProvider != null) {
      CGXAnalyticsUtils.setXAnalyticsHolder(analyticsProvider.getHolder());
    }

    final JavaAudioDeviceModule.Builder audioDeviceModuleBuilder =
        JavaAudioDeviceModule.builder(context);
    // AudioAttributes exists only from API 21, so older devices keep the builder's default
    // attributes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        .build();
      audioDeviceModuleBuilder.setAudioAttributes(audioAttributes);
    }
    // Hardware noise suppression and echo cancellation stay on unless the experiment disables
    // them; for example, disableHardwareEchoCanceler() returning true passes false to the builder.
    AudioDeviceModule audioDeviceModule = audioDeviceModuleBuilder
        .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
        .setUseHardwareNoiseSuppressor(!params.experiment.disableHardwareNoiseSuppressor())
        .setUseHardwareAcousticEchoCanceler(!params.experiment.disableHardwareEchoCanceler())
        .setUseStereoInput(true)
        .createAudioDeviceModule();
    audioDeviceModule.setMicrophoneMute(false);

    final String gameUri = "";
    final boolean enableCrashAfterRemoteAnswerDerefNull = false;
    final boolean enableCrashAfterRemoteAnswerRtcCheckFail = false;
    final boolean enableDebugErrorTest = false;

    // The config must be filled in before initializePeerConnection, which receives it as its last
    // argument.
    final CloudGamingSessionConfig config = new CloudGamingSessionConfig();
    config.nativeSetSessionId(sessionId);
    config.nativeSetGameId(params.secondaryToken);
    config.nativeSetAppId(params.primaryToken);

    config.nativeSetGameContextId("");
    config.nativeSetGameSource("");

    // The payload is set only for a non-null overrideHost; otherwise the config's default is kept.
    if (params.overrideHost != null) { config.nativeSetPayload(params.overrideHost); }

    config.nativeSetGameUri(gameUri);
    config.nativeSetInstantGamesType(2);
    config.nativeSetMicSupported(true);
    config.nativeSetDebugErrorTestEnabled(enableDebugErrorTest);
    config.nativeSetCrashAfterRemoteAnswerDerefNull(enableCrashAfterRemoteAnswerDerefNull);
    config.nativeSetCrashAfterRemoteAnswerRtcCheckFail(enableCrashAfterRemoteAnswerRtcCheckFail);

    config.nativeSetUseFalcoLoggerScubaWebrtcStats(true);
    config.nativeSetIsHorizon(true);

    config.nativeSetGameReadyTimeout(params.experiment.getGameReadyTimeout());
    config.nativeSetReadyToInteractTimeout(params.experiment.getReadyToInteractTimeout());
    config.nativeSetConnectionEstablishTimeout(params.experiment.getConnectionEstablishTimeout());
    config.nativeSetUseEchoDetector(params.experiment.useEchoDetector());

    // With fake audio capture on, the canonical path of test.raw in the app's external files
    // directory goes to native; if the path can't be resolved, the IOException is swallowed and no
    // file is configured.
    if (params.experiment.useFakeAudioCapture()) {
      try {
        final File file = new File(context.getExternalFilesDir(null), "test.raw");
        config.nativeSetUseFileForFakeAudioCapture(file.getCanonicalPath());
      } catch (IOException ignored) {}
    }

    TraceLog.log("CloudRTCControllerImpl", "nativeInitializePeerConnection");
    // Native callbacks pass through wrappers that copy map arguments and post each call to
    // executor, so the inner callback classes run as executor tasks. Any result other than
    // PeerConnectionResult.SUCCESS counts as failure.
    final boolean initSuccess = session.initializePeerConnection(audioDeviceModule.getNativeAudioDeviceModulePointer(),
            params.videoCodecFactoryProvider.getEncoderFactory(),
            params.videoCodecFactoryProvider.getDecoderFactory(),
            videoView,
            new CGEventsCallbacksWrapper(new CGEventsCallbacksImpl(), executor),
            new CloudGamingUICallbacksWrapper(new CloudGamingUICallbacksImpl(), executor),
            new long[] {-1L, -1L, -1L},
            System.currentTimeMillis(), config) == PeerConnectionResult.SUCCESS;

    // On failure, only onError is posted; no offer is created and no request is sent.
    if (!initSuccess) {
      dispatchError(new CloudStreamingException("Failed to initialize PeerConnection"));
      return;
    }

    TraceLog.log("CloudRTCControllerImpl", "nativeCreateAndSetLocalOffer");
    final String localOffer = session.createAndSetLocalOffer();

    // The offer must exist before the request because it travels as sdpOffer; a null or empty
    // offer aborts with an error.
    if (TextUtils.isEmpty(localOffer)) {
      dispatchError(new CloudStreamingException("Failed to set local offer"));
      return;
    }

    final CloudSessionRequester requester = params.sessionRequesterFactory.createSessionRequester();

    final AppInfoProvider appInfoProvider = params.appInfoProvider;
    final CloudSessionRequest.Builder requestBuilder = new CloudSessionRequest.Builder();
    requestBuilder.primaryToken = params.primaryToken;
    requestBuilder.sessionId = sessionId;
    requestBuilder.sdpOffer = localOffer;
    requestBuilder.autoStart = params.autoStart;
    requestBuilder.overridePort = params.overridePort;
    requestBuilder.appId = appInfoProvider.getAppId();
    requestBuilder.language = appInfoProvider.getLanguage();
    requestBuilder.secondaryToken = params.secondaryToken;
    requestBuilder.intentId = params.intentId;
    requestBuilder.screenSize = params.screenSize;
    requestBuilder.overrideHost = params.overrideHost;
    requestBuilder.extraParams = params.extraParams;
    requestBuilder.wasEnqueued = usingRequestQueue;
    requestBuilder.silentRetry = recursiveIndex;
    final CloudSessionRequest request = requestBuilder.build();
    TraceLog.log("CloudRTCControllerImpl", "send sdp request");
    // The response reaches SessionRequestCallback through CloudRequestCallbackWrapper with
    // executor. If connect() runs before the response arrives, the closed check in that callback
    // drops it.
    requester.requestSession(
        request, new CloudRequestCallbackWrapper<CloudSessionResponse>(new SessionRequestCallback(), executor));
  }

  /**
   * Logs synchronously with the throwable, then posts onError to executor, so the client receives
   * errors as executor tasks whichever thread found them.
   */
  private void dispatchError(final CloudStreamingException error) {
    TraceLog.logWithThrowable("CloudRTCControllerImpl", error, "dispatchError: %s", error.getMessage());

    executor.execute(
        () -> {
          callbacks.onError(error);
        });
  }

  /**
   * Teardown runs once. The first call sets closed, closes the native peer connection if a session
   * exists and logs DISCONNECT; later calls do nothing.
   */
  @Override
  public final void connect() {
    final boolean localRef = closed;
    if (!localRef) {
      closed = true;

      final CloudGamingSession session = this.session;
      if (session != null) {
        session.closePeerConnection();
      }
      logger.logEventWithException("DISCONNECT", new HashMap<String,String>(), null);
    }
  }

  /**
   * Pauses the native stream and, if the data channels are up, sends a pause-game event with true;
   * each half is skipped on its own when its object is null.
   */
  @Override
  public final void disconnect() {
    final CloudGamingSession session = this.session;
    if (session != null) {
      session.pauseStream();
    }

    final DataChannelManager mDcManager = dataChannelManager;
    if(mDcManager != null) {
      mDcManager.nativeSendPauseGameEvent(mDcManager.session.getNativeCloudGamingSession(), true);
    }
  }

  /**
   * Resumes the native stream and sends a resume-game event; as in disconnect, each half runs only
   * if its object exists.
   */
  @Override
  public final void pause() {
    final CloudGamingSession session = this.session;
    if (session != null) {
      session.resumeStream();
    }

    final DataChannelManager mDcManager = dataChannelManager;
    if(mDcManager != null) {
      mDcManager.nativeSendResumeGameEvent(mDcManager.session.getNativeCloudGamingSession());
    }
  }

  /**
   * Passes enabled straight to setLocalAudioEnable; does nothing before setEnabled has created a
   * session.
   */
  @Override
  public final void setMuted(final boolean enabled) {
    final CloudGamingSession session = this.session;
    if (session != null) {
      session.setLocalAudioEnable(enabled);
    }

  }

  /**
   * The resource code crosses to native as its enum ordinal with no extra payload, and nothing is
   * sent before the data channels exist.
   */
  @Override
  public final void close(final ResourceClosedCode resourceCode) {

    final DataChannelManager mDcManager = dataChannelManager;
    if (mDcManager != null) {
      mDcManager.nativeSendResourceClosedEvent(mDcManager.session.getNativeCloudGamingSession(), resourceCode.ordinal(), null);
    }
  }

  /**
   * Wraps data as "success" together with requestID, serializes that object to a string and nests
   * the string as sdkMessage.data. For example, requestID "r1" yields
   * {"sdkMessage":{"data":"{\"success\":...,\"requestID\":\"r1\"}"}}, with key order not fixed by
   * org.json.
   */
  @Override
  public final void sendEvent(final String requestID, final JSONObject data) {
      JSONObject json = new JSONObject();
      try{
          if(dataChannelManager!=null){
              json.put("success", data);
              json.put("requestID", requestID);
              JSONObject sdkmessage = new JSONObject().put("data", json.toString());
              sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
              dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());
          }
      }catch (JSONException e){
          // A JSON failure is logged, and the message is not sent.
          logger.logError(e);
      }

  }

  /**
   * Builds a travelTo request for worldId inside the same string-valued sdkMessage.data envelope
   * as sendEvent.
   */
  @Override
  public final void sendMessage(final String worldId) {
      JSONObject json = new JSONObject();
      try{
          if(dataChannelManager!=null){
              json.put("requestType", "DataToGame");
              json.put("target", "travelTo");
              json.put("worldID", worldId);
              JSONObject sdkmessage = new JSONObject().put("data", json.toString());
              sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
              dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());

          }
      }catch (JSONException e){
          logger.logError(e);
      }

  }

  /**
   * Copies the event's three fields into an overlayAction request in the same envelope; any field
   * that is null is left out, because JSONObject.put with a null value removes the key.
   */
  @Override
  public final void sendSocialOverlayEvent(final SocialOverlayEvent event) {
      JSONObject json = new JSONObject();
      try{
          if(dataChannelManager!=null){
              json.put("eventType", event.eventType);
              json.put("extraInformation", event.extraInformation);
              json.put("overlayType", event.overlayType);
              json.put("requestType", "DataToGame");
              json.put("target", "overlayAction");

              JSONObject sdkmessage = new JSONObject().put("data", json.toString());
              sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
              dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());
          }
      }catch (JSONException e){
          logger.logError(e);
      }

  }

  /**
   * Reactivates the user over the data channel only; the native stream state is not touched.
   */
  @Override
  public final void resume() {
    final DataChannelManager mDcManager = dataChannelManager;
    if (mDcManager != null) {
      mDcManager.nativeReactivateUser(mDcManager.session.getNativeCloudGamingSession());
    }
  }

  /**
   * Sends up to three SDK messages in order: the new container size, the viewport notch area and
   * an unmute of game audio. Each message is skipped while dataChannelManager is null.
   */
  @Override
  public final void setResolution(final int width, final int height) {

      //Send New Container Resolution
      JSONObject json = new JSONObject();
      try{
          if(dataChannelManager!=null){
              json.put("width", width);
              json.put("height", height);

              JSONObject screenSizeJson = new JSONObject();
              screenSizeJson.put("screenResize", json);
              screenSizeJson.put("requestType", "DataToGame");
              JSONObject sdkmessage = new JSONObject().put("data", screenSizeJson.toString());
              sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
              dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());

              // The resize is logged as CONTAINER_RESIZE only after it has been sent.
              Map<String, String> metadata = new HashMap<>();
              metadata.put("width", String.valueOf(width));
              metadata.put("height", String.valueOf(height));

              logger.logEventWithException("CONTAINER_RESIZE", metadata, null);
          }
      }catch (JSONException e){
          logger.logError(e);
      }

      /* Turn on Notch Support
       */
    Rect rect = params.viewport;
    // Notch data comes from params.viewport, not from the width and height arguments.
    if (rect != null) {
        int xPos = rect.left;
        int yPos = rect.top;
        int w = rect.width();
        int h = rect.height();
        // Sent when any coordinate or dimension is positive: Rect(0, 40, 1080, 2400) gives x 0, y
        // 40, width 1080 and height 2360 and is sent, while an all-zero rect is skipped.
        if(xPos > 0 || yPos > 0 || w > 0 || h > 0) {
            try{
                if(dataChannelManager!=null){
                    JSONObject json1 = new JSONObject();
                    json1.put("requestType", "DataToGame");
                    json1.put("target", "notch");
                    json1.put("x", xPos);
                    json1.put("y", yPos);
                    json1.put("width", w);
                    json1.put("height", h);
                    json1.put("scale", 1.0);
                    JSONObject sdkmessage = new JSONObject().put("data", json1.toString());
                    sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
                    dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());
                }
            }catch (JSONException e){
                logger.logError(e);
            }
        }
    }

        /* Unmute Game
         */
        json = new JSONObject();
        // The unmute goes out on every setResolution call once the data channels exist, whatever
        // setMuted last set.
        try{
            if(dataChannelManager!=null){
                json.put("target", "audioMuteState");
                json.put("isMuted", "false");
                json.put("requestType", "DataToGame");
                JSONObject sdkmessage = new JSONObject().put("data", json.toString());
                sdkmessage = new JSONObject().put("sdkMessage", sdkmessage);
                dataChannelManager.nativeSendSDKMessage(dataChannelManager.session.getNativeCloudGamingSession(), sdkmessage.toString());

            }
        }catch (JSONException e){
            logger.logError(e);
        }
  }
}
