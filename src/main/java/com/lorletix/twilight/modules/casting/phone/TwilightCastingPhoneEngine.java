/*
 * Runs the phone side of a WebRTC cast as one shared engine: a connect method rebuilds the ICE
 * server list, records the session id and trickle mode, then creates and starts a signaling
 * object. Offers that reach SignalingDelegate are answered on the UI thread by
 * AnswerOfferRunnable, which creates the peer connection on first use.
 * PeerConnectionEventsObserver then sends the answer or ICE candidates through the stored offer
 * callback, marks the engine connected, starts stats, and hands remote video and audio to the
 * registered renderers. Data channel messages are split between the signaling and JS. disconnect
 * restores audio routing, drops the tracks, closes the peer connection and unregisters the headset
 * receiver.
 */
package com.lorletix.twilight.modules.casting.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.secure.receiver.PublicDynamicBroadcastReceiver;
import com.facebook.secure.receiver.SecureActionReceiver;
import com.facebook.soloader.SoLoader;
import com.facebook.ultralight.UL;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import com.lorletix.twilight.modules.casting.logging.TwilightCastingXAnalyticsTelemetryAdapter;
import com.lorletix.twilight.modules.casting.phone.jnibindings.RTCAudioManager;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingClientSyncSignaling;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingWebSocketSignaling;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;
import java.util.Set;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;
import com.lorletix.horizon.cast.Message;
import org.webrtc.SessionDescription;

public class TwilightCastingPhoneEngine extends TwilightCastingEngine {
  static final String TAG = "TwilightCastingPhoneEngine";
  private final String sctpProtocol;
  private final String idKey;
  private final String urlKey;
  private final String usernameKey;
  private final String passwordKey;
  private final int retryCount;
  private final Context context;
  /**
   * Passed to every telemetry adapter and signaling object this engine creates; either may still
   * be null when a connect method runs.
   */
  @Nullable public XAnalyticsProvider analyticsProvider;
  @Nullable public MonotonicNanoClock clock;
  /**
   * Holds the single engine that getInstance creates on first call.
   */
  @Nullable private static TwilightCastingPhoneEngine instance;
  /**
   * Non-null exactly while startSpeakerphone's receiver is registered; disconnect unregisters it
   * and sets it back to null.
   */
  @Nullable private PublicDynamicBroadcastReceiver headsetReceiver;
  final TwilightPeerConnectionObserver peerObserver;
  /**
   * Rebuilt whole by configureMediaConstraints and used by createAnswer for each offer.
   */
  MediaConstraints mediaConstraints;
  /**
   * Created by AnswerOfferRunnable when the first offer is answered, and closed and set to null by
   * disconnect, so the next session's offer builds a new one.
   */
  @Nullable PeerConnection peerConnection;
  /**
   * Set when the remote side opens a data channel; isDataChannelOpen checks both that it is set
   * and that its state is OPEN.
   */
  @Nullable DataChannel dataChannel;
  final DataChannel.Observer dataChannelObserver;
  @Nullable VideoTrack remoteVideoTrack;
  @Nullable AudioTrack remoteAudioTrack;
  @Nullable private TwilightCastingAudioManager castingAudioManager;
  /**
   * Set by startSpeakerphone; together with muted it decides whether the remote audio track plays.
   */
  boolean speakerphoneOn;
  boolean muted;
  /**
   * Reused list, refilled by parseIceServers on every connect and read when the peer connection is
   * built.
   */
  @Nullable ArrayList<PeerConnection.IceServer> iceServers;
  /**
   * True only for client sync signaling: candidates are then sent one by one and the answer goes
   * out as soon as it is set locally; when false the answer is sent after ICE gathering completes,
   * with its candidates included.
   */
  boolean trickleIce;
  final Lazy<MobileConfig> mobileConfig;
  final RTCAudioManager rtcAudioManager;
  public final SignalingDelegate signalingDelegate;
  @Nullable final AudioManager systemAudioManager;
  /**
   * Set by each connect method; headset telemetry is only logged while it is non-null.
   */
  @Nullable String sessionId;
  private final EglBase eglBase;
  final TwilightCastingStatsMonitor statsMonitor;
  /**
   * Each renderer gets the remote video track when it arrives, null on disconnect, and raw remote
   * audio bytes through AudioDataFanOut.
   */
  public final HashSet<VideoRenderer> videoRenderers;
  final PeerConnectionFactory peerConnectionFactory;

  /**
   * Reroutes audio on headset plug events: a state of 1 turns the speaker off and the wired
   * headset on, a state of 0 does the reverse, and telemetry is logged for both when a session is
   * active.
   */
  class HeadsetStateChangeActon implements SecureActionReceiver {
    @Override
    public final ArrayList<IntentFilter> buildIntentFilters() {
      return new ArrayList<>(Arrays.asList(new IntentFilter("android.intent.action.HEADSET_PLUG")));
    }

    @Override
    public final void onActionReceived(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
      if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
        // A missing extra reads as -1, which matches neither branch, so nothing changes.
        int headsetState = intent.getIntExtra("state", -1);
        if (headsetState != 0) {
          if (headsetState == 1) {
            if (TwilightCastingPhoneEngine.this.sessionId != null) {
              TwilightCastingXAnalyticsTelemetryAdapter.getInstance(TwilightCastingPhoneEngine.this.analyticsProvider, TwilightCastingPhoneEngine.this.clock).logSimpleEvent("casting_headphones_connected_event", TwilightCastingPhoneEngine.this.sessionId, "");
            }
            AudioManager audioManager = TwilightCastingPhoneEngine.this.systemAudioManager;
            if (audioManager != null) {
              audioManager.setSpeakerphoneOn(false);
              TwilightCastingPhoneEngine.this.systemAudioManager.setWiredHeadsetOn(true);
            }
          }
        } else {
          if (TwilightCastingPhoneEngine.this.sessionId != null) {
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(TwilightCastingPhoneEngine.this.analyticsProvider, TwilightCastingPhoneEngine.this.clock).logSimpleEvent("casting_headphones_disconnected_event", TwilightCastingPhoneEngine.this.sessionId, "");
          }
          AudioManager audioManager = TwilightCastingPhoneEngine.this.systemAudioManager;
          if (audioManager != null) {
            audioManager.setSpeakerphoneOn(true);
            TwilightCastingPhoneEngine.this.systemAudioManager.setWiredHeadsetOn(false);
          }
        }
      }
    }
  }

  /**
   * Registered from startSpeakerphone so plug events reach HeadsetStateChangeActon while casting.
   */
  class HeadsetStateChangeActonReceiver extends PublicDynamicBroadcastReceiver {
    public HeadsetStateChangeActonReceiver() {
      super(new HeadsetStateChangeActon());
    }
  }

  /**
   * Receives callbacks from whichever signaling object a connect method created, and forwards them
   * to the outer engine.
   */
  public class SignalingDelegate implements TwilightCastingSignaling.Delegate {
    private SignalingDelegate() {
    }

    /**
     * The byte argument is ignored; this constructor only lets the engine reach the private one.
     */
    SignalingDelegate(byte b) {
      this();
    }

    /**
     * Lets AnswerOfferRunnable, a static class, reach the outer engine through the delegate.
     */
    final TwilightCastingPhoneEngine engine() {
      return TwilightCastingPhoneEngine.this;
    }

    /**
     * Moves the state to CONNECTING_CREATING_ANSWER on the calling thread, with telemetry when the
     * config flag is on, then posts the answer work to the UI thread; AnswerOfferRunnable drops it
     * if a disconnect came first.
     */
    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final void handleOffer(String offer, TwilightCastingSignaling.OfferCallback offerCallback) {
      if (TwilightCastingPhoneEngine.this.mobileConfig.get().getBoolean(MC.oculus_casting.state_telemetry_enabled)) {
        TwilightCastingPhoneEngine.this.setStateWithTelemetry(TwilightCastingEngine.State.CONNECTING_CREATING_ANSWER, TwilightCastingPhoneEngine.this.sessionId, TwilightCastingPhoneEngine.this.analyticsProvider, TwilightCastingPhoneEngine.this.clock);
      } else {
        TwilightCastingPhoneEngine.this.setState(TwilightCastingEngine.State.CONNECTING_CREATING_ANSWER);
      }
      UiThreadUtil.runOnUiThread(new AnswerOfferRunnable(this, offer, offerCallback));
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final void onError(TwilightCastingError twilightCastingError) {
      BLog.e(TwilightCastingPhoneEngine.TAG, "onError: errorName %s, errorType: %d, errorCode: %d, errorMessage: %s", twilightCastingError.errorName, Integer.valueOf(twilightCastingError.errorType.getValue()), Integer.valueOf(twilightCastingError.errorCode), twilightCastingError.errorMessage);
      if (TwilightCastingPhoneEngine.this.getState() == TwilightCastingEngine.State.CONNECTED && TwilightCastingPhoneEngine.this.mobileConfig.get().getBoolean(MC.oculus_casting.ignore_errors_when_connected)) {
        return;
      }
      if (twilightCastingError.errorType == TwilightCastingError.TwilightCastingErrorType.REALTIME_CLIENT_SYNC_ERROR) {
        TwilightCastingPhoneEngine.this.disconnectWithError("CASTING_REALTIME_CLIENT_SYNC_ERROR", new Error(twilightCastingError.errorMessage));
      } else {
        TwilightCastingPhoneEngine.this.disconnectWithError((twilightCastingError.errorName == null || twilightCastingError.errorName.isEmpty()) ? "UNKNOWN_FAILURE" : twilightCastingError.errorName, new Error(twilightCastingError.errorMessage));
      }
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final void onStop(CastStopSource castStopSource) {
      TwilightCastingPhoneEngine.this.disconnect(castStopSource);
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final boolean isDataChannelOpen() {
      // False until onDataChannel has stored a channel, and whenever the stored channel is not
      // OPEN.
      return TwilightCastingPhoneEngine.this.dataChannel != null && TwilightCastingPhoneEngine.this.dataChannel.state() == DataChannel.State.OPEN;
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final boolean sendDataChannelMessage(String message) {
      // Returns false without sending when the channel is missing or not open; otherwise the
      // result of DataChannel.send is returned.
      if (!isDataChannelOpen()) {
        BLog.e(TwilightCastingPhoneEngine.TAG, "sendToDataChannel is called unexpected in phone casting.");
        return false;
      }
      // Sent as a text frame, since the binary flag is false; the bytes come from String.getBytes
      // with the platform default charset.
      return TwilightCastingPhoneEngine.this.dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(message.getBytes()), false));
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final void onAppInfo(WritableMap writableMap) {
      // Forwards app info from the signaling to the base engine unchanged.
      TwilightCastingPhoneEngine.super.notifyInfo(writableMap);
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.Delegate
    public final void onErrorMessage(@Nullable String message) {
      // Forwards the signaling's error text to the base engine as a status; the text may be null.
      TwilightCastingPhoneEngine.super.notifyStatus(message);
    }
  }

  /**
   * Runs once per process through getInstance. It initialises WebRTC globally with SoLoader
   * loading the native library, then builds the factory whose video decoder and encoder share the
   * EGL context created here, and finally sets the default media constraints with DTLS-SRTP key
   * agreement off.
   */
  private TwilightCastingPhoneEngine(Context context) {
    this.sctpProtocol = "DTLS/SCTP";
    this.idKey = "id";
    this.urlKey = "url";
    this.usernameKey = "username";
    this.passwordKey = "password";
    this.retryCount = 1;
    this.speakerphoneOn = false;
    this.muted = false;
    this.trickleIce = false;
    this.mobileConfig = ApplicationScope.getLazy(UL.id.cE);
    this.videoRenderers = new HashSet<>();
    this.signalingDelegate = new SignalingDelegate((byte) 0);
    this.sessionId = null;
    this.peerObserver = new PeerConnectionEventsObserver(this);
    this.dataChannelObserver = new HeadsetDataChannelObserver(this);
    this.rtcAudioManager = new RTCAudioManager();
    this.context = context;
    // The "audio" service name is Context.AUDIO_SERVICE; the result is kept and every use of it
    // checks for null.
    this.systemAudioManager = (AudioManager) context.getSystemService("audio");
    this.eglBase = EglBase.create();
    // The loader always reports success; SoLoader handles the actual load.
    PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext()).setNativeLibraryName("webrtc").setNativeLibraryLoader(libraryName -> {
      SoLoader.loadLibrary(libraryName);
      return true;
    }).setFieldTrials("WebRTC-IncreasedReceivebuffers/1048576/").createInitializationOptions());
    this.peerConnectionFactory = PeerConnectionFactory.builder().setVideoDecoderFactory(new DefaultVideoDecoderFactory(this.eglBase.getEglBaseContext())).setVideoEncoderFactory(new DefaultVideoEncoderFactory(this.eglBase.getEglBaseContext(), false, false)).createPeerConnectionFactory();
    this.statsMonitor = new TwilightCastingStatsMonitor();
    configureMediaConstraints(false);
    // Sends WebRTC log lines of warning severity and above to the debug output.
    Logging.enableLogToDebugOutput(Logging.Severity.LS_WARNING);
  }

  /**
   * Lazily creates the singleton without synchronisation; only the first caller's Context is kept,
   * and later Contexts are ignored.
   */
  public static TwilightCastingPhoneEngine getInstance(Context context) {
    if (instance == null) {
      instance = new TwilightCastingPhoneEngine(context);
    }
    return instance;
  }

  /**
   * Replaces the constraints rather than adding to them, so calling it twice leaves a single
   * DtlsSrtpKeyAgreement entry; both receive directions are mandatory.
   */
  final void configureMediaConstraints(boolean dtlsSrtpKeyAgreement) {
    this.mediaConstraints = new MediaConstraints();
    this.mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
    this.mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    this.mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", dtlsSrtpKeyAgreement ? "true" : "false"));
  }

  /**
   * The signaling is given videoHeight and videoWidth in that order, while the log below labels them
   * as passed in. Frame rate is fixed at 30 and the data channel is enabled.
   */
  public final void connectWebSocket(String websocketUrl, String sessionId, int videoWidth, int videoHeight, TwilightCastingEngine.ConnectCallback connectCallback, @Nullable ReadableArray iceServers) {
    super.connect(connectCallback);
    // ICE servers are parsed before signaling starts, because the peer connection is built from
    // them when the first offer is answered.
    parseIceServers(iceServers);
    // Web socket signaling sends one full answer after ICE gathering rather than trickled
    // candidates.
    this.trickleIce = false;
    this.sessionId = sessionId;
    this.signaling = new TwilightCastingWebSocketSignaling(websocketUrl, sessionId, videoHeight, videoWidth, 30, true, this.signalingDelegate, this.analyticsProvider, this.clock);
    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logSimpleEvent("casting_phone_engine_connect", sessionId, StringFormatUtil.formatStrLocaleSafe("Debug: Starting signaling with web socket signaling - websocketUrl: %s, videoWidth: %d, videoHeight: %d, fps: %d, mUseTrickleIce: %b, enableDataChannel: %b, iceServers count: %d", websocketUrl, Integer.valueOf(videoWidth), Integer.valueOf(videoHeight), 30, Boolean.valueOf(this.trickleIce), true, Integer.valueOf(iceServers != null ? iceServers.size() : 0)));
    // Started last, so any offer the signaling delivers finds the session id and trickle mode
    // already set.
    this.signaling.start();
  }

  public final void connectClientSync(String sessionId, TwilightCastingEngine.ConnectCallback connectCallback, @Nullable ReadableArray iceServers) {
    super.connect(connectCallback);
    parseIceServers(iceServers);
    // Client sync trickles: each local candidate goes to the offer callback, and the answer is
    // sent as soon as it is set locally.
    this.trickleIce = true;
    this.sessionId = sessionId;
    this.signaling = new TwilightCastingClientSyncSignaling(this.context, sessionId, this.signalingDelegate, this.analyticsProvider, this.clock);
    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logSimpleEvent("casting_phone_engine_connect_with_client_sync_signaling", sessionId, StringFormatUtil.formatStrLocaleSafe("Debug: Starting signaling with client sync - mUseTrickleIce: %s, enableDataChannel: %s, iceServers count: %d", Boolean.valueOf(this.trickleIce), true, Integer.valueOf(iceServers != null ? iceServers.size() : 0)));
    this.signaling.start();
  }

  public final void connectWithSdpOffer(String sdpOffer, String sessionId, int videoWidth, int videoHeight, @Nullable ReadableArray iceServers, TwilightCastingEngine.ConnectCallback connectCallback) {
    super.connect(connectCallback);
    parseIceServers(iceServers);
    this.trickleIce = false;
    this.sessionId = sessionId;
    // The given offer is answered directly, before the signaling object exists; its answer reaches
    // ReportAnswerAsErrorCallback once ICE gathering completes, since trickle ICE is off here.
    this.signalingDelegate.handleOffer(sdpOffer, new ReportAnswerAsErrorCallback(this));
    this.signaling = new TwilightCastingWebSocketSignaling(sessionId, videoHeight, videoWidth, this.signalingDelegate, this.analyticsProvider, this.clock);
    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logSimpleEvent("casting_phone_engine_connect_with_sdp_offer", sessionId, StringFormatUtil.formatStrLocaleSafe("Debug: Starting signaling with web socket signaling - videoWidth: %d, videoHeight: %d, fps: %d, mUseTrickleIce: %b, iceServers count: %d", Integer.valueOf(videoWidth), Integer.valueOf(videoHeight), 30, Boolean.valueOf(this.trickleIce), Integer.valueOf(iceServers != null ? iceServers.size() : 0)));
    this.signaling.start();
  }

  @Override // com.lorletix.twilight.modules.casting.phone.TwilightCastingEngine
  public final void disconnect(CastStopSource castStopSource) {
    // The base class runs first, then local resources are released in this order: remote audio,
    // the audio data callback, video renderers, the casting audio manager, the system audio mode,
    // stats, the peer connection and the headset receiver.
    super.disconnect(castStopSource);
    if (this.remoteAudioTrack != null) {
      this.remoteAudioTrack.setEnabled(false);
      this.remoteAudioTrack = null;
    }
    // Clearing the static callback stops AudioDataFanOut from passing further audio bytes to the
    // renderers.
    RTCAudioManager.callback = null;
    if (this.remoteVideoTrack != null) {
      // Renderers are only detached when a video track was received in this session.
      this.remoteVideoTrack = null;
      for (VideoRenderer renderer : this.videoRenderers) {
        renderer.setVideoTrack(null);
      }
    }
    TwilightCastingAudioManager manager = this.castingAudioManager;
    if (manager != null) {
      this.castingAudioManager = null;
      // Stop the casting audio manager and its bluetooth helper, then restore the saved audio settings.
      if (manager.state != TwilightCastingAudioManager.AudioManagerState.RUNNING) {
        BLog.e(TwilightCastingAudioManager.TAG, "Trying to stop AudioManager in incorrect state: %s", manager.state);
      } else {
        manager.state = TwilightCastingAudioManager.AudioManagerState.UNINITIALIZED;
        BroadcastReceiver managerReceiver = manager.wiredHeadsetReceiver;
        manager.context.unregisterReceiver(managerReceiver);
        TwilightCastingBluetoothManager bluetoothManager = manager.bluetoothManager;
        bluetoothManager.bluetoothState.name();
        if (bluetoothManager.bluetoothAdapter != null) {
          // SCO audio is stopped whenever an adapter is held; the receiver and the profile proxy
          // are released only when the bluetooth state is not UNINITIALIZED.
          bluetoothManager.stopScoAudio();
          if (bluetoothManager.bluetoothState != TwilightCastingBluetoothManager.State.UNINITIALIZED) {
            BroadcastReceiver bluetoothReceiver = bluetoothManager.bluetoothHeadsetReceiver;
            bluetoothManager.context.unregisterReceiver(bluetoothReceiver);
            bluetoothManager.cancelPendingWork();
            if (bluetoothManager.bluetoothHeadset != null) {
              // Profile 1 is BluetoothProfile.HEADSET, the profile whose proxy the bluetooth
              // manager keeps in bluetoothHeadset.
              bluetoothManager.bluetoothAdapter.closeProfileProxy(1, bluetoothManager.bluetoothHeadset);
              bluetoothManager.bluetoothHeadset = null;
            }
            bluetoothManager.bluetoothAdapter = null;
            bluetoothManager.bluetoothDevice = null;
            bluetoothManager.bluetoothState = TwilightCastingBluetoothManager.State.UNINITIALIZED;
          }
        }
        // Puts back the speakerphone, microphone mute and audio mode values the manager holds in
        // its saved fields.
        manager.setSpeakerphoneOn(manager.savedSpeakerphoneOn);
        manager.setMicrophoneMute(manager.savedMicrophoneMute);
        manager.audioManager.setMode(manager.savedAudioMode);
      }
    }
    if (this.systemAudioManager != null) {
      // MODE_NORMAL is set even when no casting audio manager was running.
      this.systemAudioManager.setMode(AudioManager.MODE_NORMAL);
    }
    this.statsMonitor.stop();
    if (this.peerConnection != null) {
      final PeerConnection peerConnection = this.peerConnection;
      // Closed through a local copy, since the field is set to null on the next line before the
      // posted close runs.
      UiThreadUtil.runOnUiThread(() -> peerConnection.close());
      this.peerConnection = null;
    }
    if (this.headsetReceiver != null) {
      this.context.unregisterReceiver(this.headsetReceiver);
      this.headsetReceiver = null;
    }
  }

  /**
   * The enable flag and the interval in seconds are passed to the stats monitor unchanged.
   */
  public final void updateStats(boolean statsEnabled, int statsIntervalSeconds) {
    this.statsMonitor.configure(statsEnabled, statsIntervalSeconds);
  }

  /**
   * Sets communication mode, unmutes the microphone, and routes output to the speaker unless a
   * wired headset is plugged in. It does not re-enable an existing remote audio track; only
   * setMuted and onAddTrack recompute that track's enabled state.
   */
  public final void startSpeakerphone() {
    this.speakerphoneOn = true;
    if (this.systemAudioManager != null) {
      this.systemAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
      this.systemAudioManager.setMicrophoneMute(false);
      if (isWiredHeadsetConnected()) {
        this.systemAudioManager.setSpeakerphoneOn(false);
      } else {
        this.systemAudioManager.setSpeakerphoneOn(true);
      }
    }
    // The null check keeps the receiver from being registered twice; disconnect resets the field.
    if (this.headsetReceiver == null) {
      this.headsetReceiver = new HeadsetStateChangeActonReceiver();
      SecureContextHelper.getInstance();
      SecureContextHelper.registerPublicReceiver(this.context.getApplicationContext(), this.headsetReceiver);
    }
  }

  private boolean isWiredHeadsetConnected() {
    // Queries a fresh AudioManager each time instead of using systemAudioManager.
    AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
    return audioManager != null && audioManager.isWiredHeadsetOn();
  }

  public final void startAudioManager() {
    // Creates and starts the casting audio manager only when none is held for the session.
    if (this.castingAudioManager == null) {
      if (this.systemAudioManager != null) {
        // The system mode goes back to normal before the casting audio manager is created and
        // started.
        this.systemAudioManager.setMode(AudioManager.MODE_NORMAL);
      }
      this.castingAudioManager = TwilightCastingAudioManager.create(this.context.getApplicationContext());
      this.castingAudioManager.start(new AudioDeviceEvents(this));
    }
  }

  /**
   * The remote track plays only when unmuted and after startSpeakerphone, e.g. muted false with
   * speakerphoneOn false still leaves it disabled; without a track only the flag is stored, for
   * onAddTrack to use.
   */
  public final void setMuted(boolean muted) {
    this.muted = muted;
    if (this.remoteAudioTrack != null) {
      this.remoteAudioTrack.setEnabled(!muted && this.speakerphoneOn);
    }
  }

  public final void addListener(TwilightCastingStatsMonitor.Listener listener) {
    this.statsMonitor.addListener(listener);
  }

  public final void removeListener(TwilightCastingStatsMonitor.Listener listener) {
    this.statsMonitor.removeListener(listener);
  }

  @Nullable
  private static PeerConnection.IceServer createIceServer(ReadableMap readableMap) {
    String url = readableMap.getString("url");
    if (url == null || url.isEmpty()) {
      return null;
    }
    String username = readableMap.getString("username");
    String password = readableMap.getString("password");
    if (username == null || password == null) {
      return PeerConnection.IceServer.builder(url).createIceServer();
    }
    return PeerConnection.IceServer.builder(url).setUsername(username).setPassword(password).createIceServer();
  }

  /**
   * Empties the shared list first, so a null array or one with no usable entries leaves no ICE
   * servers; entries for which createIceServer returns null are skipped.
   */
  private void parseIceServers(@Nullable ReadableArray readableArray) {
    if (this.iceServers == null) {
      this.iceServers = new ArrayList<>();
    } else {
      this.iceServers.clear();
    }
    if (readableArray == null) {
      return;
    }
    for (int i = 0; i < readableArray.size(); i++) {
      PeerConnection.IceServer server = createIceServer(readableArray.getMap(i));
      if (server != null) {
        this.iceServers.add(server);
      }
    }
  }

  /**
   * Expects a JSON object with an int "id" and a string "payload", and emits a map holding just
   * those two. Any parse failure, including a missing key, is logged and the message is dropped.
   */
  static void handleDataChannelMessage(TwilightCastingPhoneEngine engine, String message) {
    WritableMap map = new WritableNativeMap();
    try {
      JSONObject object = new JSONObject(message);
      map.putInt("id", object.getInt("id"));
      map.putString("payload", object.getString("payload"));
    } catch (JSONException e) {
      BLog.e(TAG, e, "handleDataChannelMessage cannot parse received json string");
      return;
    }
    engine.emitDataChannelMessage(map);
  }

  /**
   * Used by connectWithSdpOffer: the answer SDP string it receives is handed to the engine's
   * notifyError.
   */
  static class ReportAnswerAsErrorCallback implements TwilightCastingSignaling.OfferCallback {
    final TwilightCastingPhoneEngine engine;

    ReportAnswerAsErrorCallback(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
      this.engine = twilightCastingPhoneEngine;
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.OfferCallback
    public final void onAnswer(String answer) {
      this.engine.notifyError(answer);
    }
  }

  static class AudioDeviceEvents implements TwilightCastingAudioManager.AudioManagerEvents {
    final TwilightCastingPhoneEngine engine;

    AudioDeviceEvents(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
      this.engine = twilightCastingPhoneEngine;
    }

    @Override // com.lorletix.twilight.modules.casting.phone.TwilightCastingAudioManager.AudioManagerEvents
    public final void onAudioDeviceChanged(TwilightCastingAudioManager.AudioDevice audioDevice, Set<TwilightCastingAudioManager.AudioDevice> set) {
      String.valueOf(set);
      String.valueOf(audioDevice);
    }
  }

  /**
   * Applies the peer connection's events to the engine, on the UI thread: local ICE candidates and
   * the gathered answer go to the offer callback, a connected ICE link completes the connect, and
   * remote tracks and the headset's data channel are taken up.
   */
  static class PeerConnectionEventsObserver extends TwilightPeerConnectionObserver {
    final TwilightCastingPhoneEngine engine;

    PeerConnectionEventsObserver(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
      this.engine = twilightCastingPhoneEngine;
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
      UiThreadUtil.runOnUiThread(() -> {
        // Candidates are forwarded only in trickle mode; otherwise they travel inside the answer
        // sent when gathering completes.
        if (engine.trickleIce && engine.offerCallback != null) {
          engine.offerCallback.onIceCandidate(iceCandidate);
        }
      });
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
      super.onIceGatheringChange(iceGatheringState);
      // Only the COMPLETE gathering state triggers any work here.
      if (iceGatheringState != PeerConnection.IceGatheringState.COMPLETE) {
        return;
      }
      UiThreadUtil.runOnUiThread(() -> {
        // Without trickle ICE the answer goes out once, with every candidate in it.
        if (!engine.trickleIce && engine.offerCallback != null && engine.peerConnection != null
            && engine.peerConnection.getLocalDescription() != null) {
          engine.offerCallback.onAnswer(engine.peerConnection.getLocalDescription().description);
        }
      });
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
      super.onIceConnectionChange(iceConnectionState);
      UiThreadUtil.runOnUiThread(() -> {
        // The state checks make this run once per connection: a repeated CONNECTED event is
        // ignored, and so is one arriving after a disconnect.
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED
            && engine.getState() != TwilightCastingEngine.State.CONNECTED
            && engine.getState() != TwilightCastingEngine.State.DISCONNECTED) {
          engine.setState(TwilightCastingEngine.State.CONNECTED);
          if (engine.connectCallback != null) {
            engine.connectCallback.onConnected();
            // Cleared after use so the connect callback fires at most once.
            engine.connectCallback = null;
          }
          engine.notifyStarted();
          if (engine.peerConnection != null) {
            engine.statsMonitor.start(engine.peerConnection);
          }
        } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
          // Only FAILED ends the session here; other ICE states such as DISCONNECTED pass through
          // without action.
          engine.disconnectWithError("CASTING_PHONE_ICE_CONNECTION_FAILED", new Error("ICE connection failed"));
        }
      });
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
      // The track is read on the calling thread, and only the posted work stores it on the engine.
      MediaStreamTrack track = rtpReceiver.track();
      UiThreadUtil.runOnUiThread(() -> {
        if (track instanceof VideoTrack) {
          engine.remoteVideoTrack = (VideoTrack) track;
          for (TwilightCastingEngine.VideoRenderer renderer : engine.videoRenderers) {
            renderer.setVideoTrack(engine.remoteVideoTrack);
          }
        } else if (track instanceof AudioTrack) {
          engine.remoteAudioTrack = (AudioTrack) track;
          // Uses the same rule as setMuted: play only when unmuted and the speakerphone has been
          // started.
          engine.remoteAudioTrack.setEnabled(!engine.muted && engine.speakerphoneOn);
          // Each new remote audio track replaces the static callback, which disconnect clears.
          RTCAudioManager.callback = new AudioDataFanOut(this);
          engine.remoteAudioTrack.addSink((ByteBuffer audioData, int bitsPerSample, int sampleRate, int channels, int frames, long timestamp) -> {
            // Copies the remaining bytes of each audio chunk and passes them with their length to
            // rtcAudioManager.onData.
            byte[] data = new byte[audioData.remaining()];
            audioData.get(data);
            engine.rtcAudioManager.onData(data, data.length);
          });
        }
      });
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
      UiThreadUtil.runOnUiThread(() -> {
        engine.dataChannel = dataChannel;
        // From here on, messages on this channel reach HeadsetDataChannelObserver.
        dataChannel.registerObserver(engine.dataChannelObserver);
      });
    }
  }

  /**
   * Passes each audio chunk and its length to every renderer's renderFrame.
   */
  static class AudioDataFanOut implements RTCAudioManager.Callback {
    final PeerConnectionEventsObserver observer;

    AudioDataFanOut(PeerConnectionEventsObserver observer) {
      this.observer = observer;
    }

    @Override // com.lorletix.twilight.modules.casting.phone.jnibindings.RTCAudioManager.Callback
    public final void onAudioData(byte[] data, int i) {
      for (TwilightCastingEngine.VideoRenderer renderer : this.observer.engine.videoRenderers) {
        renderer.renderFrame(data, i);
      }
    }
  }

  /**
   * Reads the headset's data channel. Signaling messages (those with a "type") go to the active
   * signaling; the others are app data for JS.
   */
  static class HeadsetDataChannelObserver implements DataChannel.Observer {
    final TwilightCastingPhoneEngine engine;

    HeadsetDataChannelObserver(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
      this.engine = twilightCastingPhoneEngine;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onStateChange() {
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
      ByteBuffer data = buffer.data;
      // The bytes are copied and decoded with the platform default charset before the work is
      // posted to the UI thread.
      byte[] bytes = new byte[data.remaining()];
      data.get(bytes);
      String text = new String(bytes);
      UiThreadUtil.runOnUiThread(() -> {
        boolean isSignaling;
        try {
          // A JSON object with a "type" key counts as signaling. Text that is not valid JSON goes
          // down the other path, where handleDataChannelMessage logs and drops it; e.g.
          // {"id":3,"payload":"x"} is emitted to JS.
          isSignaling = new JSONObject(text).has("type");
        } catch (JSONException e) {
          isSignaling = false;
        }
        if (isSignaling) {
          // Signaling messages are dropped when no signaling object exists.
          if (engine.signaling != null) {
            engine.signaling.handleMessage(Message.fromJson(text));
          }
        } else {
          TwilightCastingPhoneEngine.handleDataChannelMessage(engine, text);
        }
      });
    }
  }

  /**
   * Answers the headset's offer: builds the peer connection on first use, sets the offer, and sets
   * the created answer as the local description. With trickle ICE the answer goes out at once;
   * otherwise the engine waits for ICE gathering, and the peer observer sends it.
   */
  static class AnswerOfferRunnable implements Runnable {
    final TwilightCastingPhoneEngine engine;
    final String offer;
    final TwilightCastingSignaling.OfferCallback offerCallback;

    AnswerOfferRunnable(TwilightCastingPhoneEngine.SignalingDelegate signalingDelegate, String offer, TwilightCastingSignaling.OfferCallback offerCallback) {
      this.engine = signalingDelegate.engine();
      this.offer = offer;
      this.offerCallback = offerCallback;
    }

    /**
     * Any create or set failure in the offer, answer and local description chain disconnects with
     * CASTING_PHONE_SDP_FAILURE, on the UI thread.
     */
    class FailingSdpObserver extends TwilightSdpObserver {
      @Override
      public void onCreateFailure(String error) {
        super.onCreateFailure(error);
        UiThreadUtil.runOnUiThread(() -> engine.disconnectWithError("CASTING_PHONE_SDP_FAILURE", new Error(error)));
      }

      @Override
      public void onSetFailure(String error) {
        super.onSetFailure(error);
        UiThreadUtil.runOnUiThread(() -> engine.disconnectWithError("CASTING_PHONE_SDP_FAILURE", new Error(error)));
      }
    }

    @Override
    public final void run() {
      // An offer posted before a disconnect is dropped here rather than building a new peer
      // connection.
      if (engine.getState() == TwilightCastingEngine.State.DISCONNECTED) {
        return;
      }
      // The newest offer's callback replaces any earlier one; the identity check after the local
      // description is set discards results from older offers.
      engine.offerCallback = offerCallback;
      if (engine.peerConnection == null) {
        // Built from the ICE servers parsed at connect, with unified plan semantics.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(engine.iceServers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        engine.peerConnection = engine.peerConnectionFactory.createPeerConnection(configuration, engine.peerObserver);
        // createPeerConnection returns null when it fails, and the session is then ended with its
        // own error code.
        if (engine.peerConnection == null) {
          engine.disconnectWithError("CASTING_PHONE_PEER_CONNECTION_FAILURE", new Error("Could not create the peer connection"));
          return;
        }
        // Gives the signaling the new peer connection when a signaling object exists at this
        // point.
        if (engine.signaling != null) {
          engine.signaling.setPeerConnection(engine.peerConnection);
        }
      }
      final PeerConnection peerConnection = engine.peerConnection;
      // Each step runs only on the previous one's success: set the remote offer, create an answer
      // with the engine's media constraints, then set that answer locally.
      peerConnection.setRemoteDescription(new FailingSdpObserver() {
        @Override
        public void onSetSuccess() {
          peerConnection.createAnswer(new FailingSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription answer) {
              peerConnection.setLocalDescription(new FailingSdpObserver() {
                @Override
                public void onSetSuccess() {
                  UiThreadUtil.runOnUiThread(() -> {
                    if (engine.offerCallback != offerCallback) {
                      return;
                    }
                    if (engine.trickleIce) {
                      offerCallback.onAnswer(answer.description);
                    } else {
                      // Without trickle ICE the answer is held back; onIceGatheringChange sends
                      // the local description once gathering completes.
                      engine.setState(TwilightCastingEngine.State.CONNECTING_WAITING_FOR_ICE_GATHERING);
                    }
                  });
                }
              }, answer);
            }
          }, engine.mediaConstraints);
        }
      }, new SessionDescription(SessionDescription.Type.OFFER, offer));
    }
  }
}
