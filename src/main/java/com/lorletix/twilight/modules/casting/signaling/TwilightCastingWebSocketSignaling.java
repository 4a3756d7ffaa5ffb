/*
 * Runs WebRTC signaling for one casting session over an OkHttp WebSocket, and sends through the
 * delegate's data channel when that channel is open. start() requests a socket for the configured
 * URL, and the listener does the rest. onOpen sends a START message carrying the video spec, and
 * onMessage parses incoming JSON into Message objects and passes them to handleMessage, which
 * dispatches to the delegate. onFailure either forwards the error text or calls stop(). stop()
 * tells the peer STOP or ERROR depending on the source, closes the socket, and reports onStop or
 * onError to the delegate. The instance monitor guards the webSocket, mIsStopped and wasOpen state
 * that these methods and the listener callbacks share.
 */
package com.lorletix.twilight.modules.casting.signaling;

import android.os.Build;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.netlite.certificatepinning.okhttp.FbCertificatePinnerFactory;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.horizon.cast.Message;
import com.lorletix.horizon.cast.VideoSpec;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import com.lorletix.twilight.modules.casting.logging.TwilightCastingXAnalyticsTelemetryAdapter;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

// Signaling class that that establish a web socket connection with server for WebRTC negotiations.
// It also manages the data channel created on the WebRTC connection to relay signaling messages.
public class TwilightCastingWebSocketSignaling implements TwilightCastingSignaling {
  private static final String LOG_TAG = "TwilightCastingWebSocketSignaling";
  /**
   * Receives offers, app info, stops and errors, and reports whether the WebRTC data channel is
   * open, which decides whether outgoing STOP and ERROR messages use that channel or the socket.
   */
  final TwilightCastingSignaling.Delegate delegate;
  @Nullable
  final XAnalyticsProvider analyticsProvider;
  @Nullable
  final MonotonicNanoClock clock;
  /**
   * Attached to every analytics event and every outgoing Message built here.
   */
  final String sessionId;
  final int videoWidth;
  final int videoHeight;
  final int frameRate;
  final boolean dataChannelEnabled;

  /**
   * Builds an instance with no HTTP client and an empty URL, so start() only logs and clears
   * mIsStopped and never opens a socket; the frame rate is fixed at 30 and the data channel is
   * enabled.
   */
  public TwilightCastingWebSocketSignaling(
      final String sessionId,
      int videoWidth,
      int videoHeight,
      Delegate delegate,
      @Nullable XAnalyticsProvider analyticsProvider,
      @Nullable MonotonicNanoClock clock) {
    this.delegate = delegate;
    httpClient = null;
    url = "";
    this.sessionId = sessionId;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.frameRate = 30;
    dataChannelEnabled = true;
    this.analyticsProvider = analyticsProvider;
    this.clock = clock;
  }

  /**
   * Builds the one OkHttp client used for every socket this instance opens, with a 4-second ping
   * interval, a 4-second connect timeout and a certificate pinner created from the build time.
   */
  public TwilightCastingWebSocketSignaling(
      final String url,
      final String sessionId,
      int videoWidth,
      int videoHeight,
      final int frameRate,
      final boolean enableDataChannel,
      final TwilightCastingSignaling.Delegate delegate,
      @Nullable final XAnalyticsProvider analyticsProvider,
      @Nullable final MonotonicNanoClock clock) {
    this.delegate = delegate;

    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    // With pings on, OkHttp fails the socket when a pong does not come back, so a dead connection
    // reaches onFailure instead of staying silent.
    httpClientBuilder.pingInterval(4, TimeUnit.SECONDS);
    httpClientBuilder.connectTimeout(4, TimeUnit.SECONDS);

    final CertificatePinner certificatePinner =
        FbCertificatePinnerFactory.create(Build.TIME);
    httpClientBuilder.certificatePinner(certificatePinner);
    httpClient = httpClientBuilder.build();
    this.url = url;
    this.sessionId = sessionId;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.frameRate = frameRate;
    dataChannelEnabled = enableDataChannel;
    this.analyticsProvider = analyticsProvider;
    this.clock = clock;
  }

  /**
   * Null only when built by the first constructor; start() checks it before creating a socket.
   */
  @Nullable
  private final OkHttpClient httpClient;
  /**
   * Socket of the current session, replaced on each start() and cleared by close(); listener
   * callbacks compare their own socket against it to drop events from older sockets.
   */
  @Nullable
  private WebSocket webSocket;
  private final String url;
  /**
   * Set by onOpen for the current socket and cleared at the top of stop(); stop() uses its earlier
   * value to choose the error code it reports.
   */
  boolean wasOpen = false;

  /**
   * A session that is still running is first stopped with NEW_START, which notifies the delegate
   * and closes the old socket, before a new socket is requested.
   */
  @Override
  public final synchronized void start() {
    TwilightCastingXAnalyticsTelemetryAdapter
        .getInstance(analyticsProvider, clock)
        .logFormattedEvent(
            "casting_web_socket_signaling_start",
            sessionId,
            "Info: Web socket signaling is starting - mIsStopped %b",
            mIsStopped);
    if (!mIsStopped) {
      // It is a new start and the previous one is not stopped.
      stop(CastStopSource.NEW_START, null);
    }
    if (httpClient != null) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_start_create_new_web_socket",
              sessionId,
              "Info: Web socket opening: %s",
              url);
      final Request request = new Request.Builder().url(url).build();
      webSocket = httpClient.newWebSocket(request, webSocketListener);
      // newWebSocket returns at once, so this only means the request was queued; the open or
      // failure arrives later through webSocketListener.
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logSimpleEvent(
              "casting_web_socket_signaling_start_create_new_web_socket_succeeded",
              sessionId,
              "Web socket created successfully");
    }
    // Cleared even when no client exists, so a later stop() still runs its notify path.
    mIsStopped = false;
  }

  /**
   * True before the first start() and after each stop(); it makes repeated stop() calls return
   * early and lets onFailure ignore late failures.
   */
  boolean mIsStopped = true;

  @Override
  public final synchronized void stop(final CastStopSource source, final @Nullable String error) {
    // wasOpen is captured and reset before the early return, so even a redundant stop leaves the
    // flag cleared.
    final boolean localWasOpen = wasOpen;
    wasOpen = false;
    TwilightCastingXAnalyticsTelemetryAdapter
        .getInstance(analyticsProvider, clock)
        .logSimpleEvent(
            "casting_web_socket_signaling_stop",
            sessionId,
            StringFormatUtil.formatStrLocaleSafe(
                "Debug: Stop by: %s, wasOpen: %b, mIsStopped: %b, error: %s",
                source, localWasOpen, mIsStopped, error));

    if (mIsStopped) {
      return; // already stopped
    }
    mIsStopped = true;
    // The peer is told only when some transport exists, and the data channel is preferred over the
    // socket. For example, a TWILIGHT stop with the channel open sends STOP over the channel,
    // while a CLIENT_ERROR with a null error and the channel closed sends ERROR "client error" on
    // the socket. Other sources send nothing.
    if (webSocket != null || delegate.isDataChannelOpen()) {
      if (CastStopSource.TWILIGHT == source) {
        final Message message = new Message(sessionId, Message.Type.STOP, "");
        if (delegate.isDataChannelOpen()) {
          sendMessageToDataChannel(message);
        } else {
          sendMessage(message);
        }
      }
      if (CastStopSource.CLIENT_ERROR == source) {
        final Message message =
            new Message(
                sessionId,
                Message.Type.ERROR,
                error == null ? "client error" : error,
                Message.ErrorCode.GENERIC_ERROR);
        if (delegate.isDataChannelOpen()) {
          sendMessageToDataChannel(message);
        } else {
          sendMessage(message);
        }
      }
    }
    // The peer message must go out before close(), because sendMessage drops anything once
    // webSocket is null.
    close();
    // A null error means an ordinary stop. Otherwise the code depends on whether the socket ever
    // opened: a connect timeout before onOpen yields CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND, and
    // a failure after onOpen yields CASTING_PHONE_SIGNALING_STOPPED.
    if (error == null) {
      delegate.onStop(source);
    } else {
      final TwilightCastingError twilightCastingError =
          new TwilightCastingError(
              localWasOpen
                  ? "CASTING_PHONE_SIGNALING_STOPPED"
                  : "CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND",
              TwilightCastingError.TwilightCastingErrorType.DEFAULT,
              0,
              error);
      delegate.onError(twilightCastingError);
    }
  }

  /**
   * Closes with status 1000 (normal closure) and drops the reference, but leaves mIsStopped
   * unchanged and does not notify the delegate, so calling it alone leaves the session marked
   * running.
   */
  @Override
  public final synchronized void close() {
    if (webSocket != null) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_close_connection",
              sessionId,
              "Info: Web socket closing: %s",
              url);
      webSocket.close(1000, "");
      webSocket = null;
    }
  }

  /**
   * Not synchronized: it runs on the caller's thread and reaches the socket only through the
   * synchronized sendMessage.
   */
  @Override
  public final void handleMessage(final Message message) {
    switch (message.type) {
      case APPINFO:
        {
          // Packs the casting and recording permissions and the package name into a React Native
          // map for the delegate.
          final WritableMap map = new WritableNativeMap();
          map.putBoolean("allowCasting", message.allowCasting);
          map.putBoolean("allowRecording", message.allowRecording);
          map.putString("packageName", message.packageName);
          delegate.onAppInfo(map);
          break;
        }
      case OFFER:
        {
          // The answer SDP produced by the delegate is returned over the WebSocket through
          // sendMessage, not over the data channel.
          delegate.handleOffer(
              message.payload,
              new OfferCallback() {
                @Override
                public void onAnswer(String sdp) {
                  Message message =
                      new Message(
                          TwilightCastingWebSocketSignaling.this.sessionId,
                          Message.Type.ANSWER,
                          sdp);
                  TwilightCastingWebSocketSignaling.this.sendMessage(message);
                }
              });
          break;
        }
      case ERROR:
        {
          // A peer ERROR gets an empty error code and carries the peer's payload as its message
          // text.
          final TwilightCastingError err =
              new TwilightCastingError(
                  "",
                  TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                  0,
                  message.payload);
          delegate.onError(err);
          break;
        }
      case STOP:
        {
          // The payload names the stop source. This method never calls stop() itself, so
          // mIsStopped and the socket are left as they are whatever the source is.
          final CastStopSource source = CastStopSource.getStopSource(message.payload);
          switch (source) {
            // Sources not listed below are only logged.
            default:
              TwilightCastingXAnalyticsTelemetryAdapter
                  .getInstance(analyticsProvider, clock)
                  .logFormattedEvent(
                      "casting_web_socket_signaling_on_stop",
                      sessionId,
                      "Error: StopSource is not supported: %s",
                      source);
              break;
            // Ordinary remote stops go straight to the delegate as stops.
            case OTHER_CAPTURE_STARTING:
            case NEW_START:
            case STANDBY:
            case BROADCAST:
            case HMD:
              delegate.onStop(source);
              break;
            // Headset and socket failures are reported as errors rather than stops, each with its
            // own error code.
            case HMD_ERROR:
              {
                final TwilightCastingError twilightCastingError =
                    new TwilightCastingError(
                        "CASTING_HEADSET_ERROR",
                        TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                        0,
                        "headset error");
                delegate.onError(twilightCastingError);
                TwilightCastingXAnalyticsTelemetryAdapter
                    .getInstance(analyticsProvider, clock)
                    .logSimpleEvent(
                        "casting_web_socket_signaling_on_stop",
                        sessionId,
                        "Error: headset error");
                break;
              }
            case WEBSOCKET_EXCEPTION:
              {
                final TwilightCastingError twilightCastingError =
                    new TwilightCastingError(
                        "CASTING_SESSION_ENDED_UNEXPECTEDLY",
                        TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                        0,
                        "web socket exception");
                delegate.onError(twilightCastingError);
                TwilightCastingXAnalyticsTelemetryAdapter
                    .getInstance(analyticsProvider, clock)
                    .logSimpleEvent(
                        "casting_web_socket_signaling_on_stop",
                        sessionId,
                        "Error: web socket exception");
                break;
              }
          }
          break;
        }
      // START and ANSWER are messages this client sends, so receiving one is only logged.
      case START:
      case ANSWER:
        {
          TwilightCastingXAnalyticsTelemetryAdapter
              .getInstance(analyticsProvider, clock)
              .logFormattedEvent(
                  "casting_web_socket_signaling_on_receive_message",
                  sessionId,
                  "Error: Message type is not supported on the client: %s",
                  message.type.description());
        }
    }
  }

  /**
   * Serializes the message to JSON text and sends it on the current socket; before start() or
   * after close() the socket is null and the message is dropped without notice.
   */
  final synchronized void sendMessage(final Message message) {
    if (webSocket != null) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_send_message",
              sessionId,
              "Info: Sending message to web socket: %s",
              message.type.description());
      webSocket.send(message.toJson().toString());
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_send_message_succeeded",
              sessionId,
              "Succeeded send message with description: %s",
              message.type.description(),
              message.type.description());
    }
  }

  /**
   * Returns false without sending when the data channel was disabled at construction; otherwise
   * returns whether the delegate accepted the JSON text.
   */
  private boolean sendMessageToDataChannel(final Message message) {
    if (!dataChannelEnabled) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logSimpleEvent(
              "casting_web_socket_signaling_send_message_to_data_channel",
              sessionId,
              "Error: sendMessageToDataChannel is called while data channel is not enabled!");
      return false;
    }
    final boolean result = delegate.sendDataChannelMessage(message.toJson().toString());
    if (result) {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_send_message_to_data_channel",
              sessionId,
              "Info: Sent message to data channel: %s",
              message.type.description());
    } else {
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_send_message_to_data_channel",
              sessionId,
              "Error: Failed to send message to data channel: %s",
              message.type.description());
    }
    return result;
  }

  /**
   * One listener serves every socket this object opens, which is why each callback checks which
   * socket it came from.
   */
  private final WebSocketListener webSocketListener = new SignalingWebSocketListener();

  class SignalingWebSocketListener extends WebSocketListener {

    /**
     * The socket check and the wasOpen update run under the outer lock, so they cannot interleave
     * with start() or stop().
     */
    @Override
    public final void onOpen(final WebSocket webSocket, final Response response) {
      super.onOpen(webSocket, response);
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logSimpleEvent(
              "casting_web_socket_signaling_on_open",
              sessionId,
              StringFormatUtil.formatStrLocaleSafe(
                  "Info: Web socket opened, mEnableDataChannel: %b", dataChannelEnabled));
      synchronized (TwilightCastingWebSocketSignaling.this) {
        // An earlier session's socket neither marks this session open nor sends START on it.
        if (webSocket != TwilightCastingWebSocketSignaling.this.webSocket) {
          return;
        }
        wasOpen = true;
      }
      Message start = null;

      // With the data channel enabled, START also carries error code NONE, the data-channel flag
      // and a final true flag; otherwise it carries only the video spec.
      if (dataChannelEnabled) {
        start =
            new Message(
                sessionId,
                Message.Type.START,
                "Twilight Android Client",
                Message.ErrorCode.NONE,
                new VideoSpec(videoWidth, videoHeight, frameRate),
                dataChannelEnabled,
                true);
      } else {
        start =
            new Message(
                sessionId,
                Message.Type.START,
                "Twilight Android Client",
                new VideoSpec(videoWidth, videoHeight, frameRate));
      }

      // sendMessage takes the lock again; if stop() ran after the check above, the socket is null
      // by now and START is dropped.
      sendMessage(start);
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final String text) {
      super.onMessage(webSocket, text);
      // The lock is held only for the stale-socket check, and parsing and dispatch run after it is
      // released.
      synchronized (TwilightCastingWebSocketSignaling.this) {
        if (webSocket != TwilightCastingWebSocketSignaling.this.webSocket) {
          return;
        }
      }
      final Message message = Message.fromJson(text);
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_on_message",
              sessionId,
              "Info: Received message from web socket: %s",
              message.type.description());
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_on_message",
              sessionId,
              "Debug: onMessage on ws: %s",
              text);
      handleMessage(message);
    }

    /**
     * If the data channel is still open, the delegate only receives the error text and the session
     * stays up. Otherwise the session stops as CLIENT_ERROR, which reaches the delegate through
     * onError.
     */
    @Override
    public final void onFailure(
        final WebSocket webSocket, final Throwable t, final @Nullable Response response) {
      super.onFailure(webSocket, t, response);
      // This value feeds the log line only; the decision below reads the channel state again under
      // the lock.
      final boolean dataChannelExists = delegate.isDataChannelOpen();
      TwilightCastingXAnalyticsTelemetryAdapter
          .getInstance(analyticsProvider, clock)
          .logFormattedEvent(
              "casting_web_socket_signaling_on_failure",
              sessionId,
              "Error: Websocket failure with ERROR %s RESPONSE %s when datachannel is %s.",
              t.getMessage(),
              response,
              dataChannelExists ? "available" : "not available");
      synchronized (TwilightCastingWebSocketSignaling.this) {
        // Failures arriving after stop(), or from an earlier socket, are ignored, so the delegate is
        // never notified twice.
        if (mIsStopped || webSocket != TwilightCastingWebSocketSignaling.this.webSocket) {
          return; // already stopped, skip
        }
        if (delegate.isDataChannelOpen()) {
          delegate.onErrorMessage(t.getMessage());
        } else {
          stop(
              CastStopSource.CLIENT_ERROR,
              t.getMessage() == null ? "web socket failed" : t.getMessage());
        }
      }
    }

    /**
     * Only logs the peer's close frame; it neither stops the session nor clears webSocket.
     */
    @Override
    public final void onClosing(final WebSocket webSocket, int code, final String reason) {
      super.onClosing(webSocket, code, reason);
      if (delegate.isDataChannelOpen()) {
        TwilightCastingXAnalyticsTelemetryAdapter
            .getInstance(analyticsProvider, clock)
            .logSimpleEvent(
                "casting_web_socket_signaling_on_closing",
                sessionId,
                "Info: Websocket closing when datachannel is opened.");
      } else {
        TwilightCastingXAnalyticsTelemetryAdapter
            .getInstance(analyticsProvider, clock)
            .logFormattedEvent(
                "casting_web_socket_signaling_on_closing",
                sessionId,
                "Info: Web socket closed with %d: %s",
                code,
                reason);
      }
    }
  }
}
