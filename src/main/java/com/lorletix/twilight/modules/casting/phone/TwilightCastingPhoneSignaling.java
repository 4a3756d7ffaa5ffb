/*
 * Runs the phone side of a casting signaling session over a web socket, with an optional data
 * channel that the delegate supplies. start opens a socket to the URL, and once it opens the
 * listener sends a START message with the video size and frame rate. Text from the current socket
 * goes through handleMessage, which hands errors, stops, offers and app info to the delegate; the
 * delegate answers an offer through OfferCallback. stop notifies the peer for some stop sources,
 * closes the socket and reports to the delegate. The synchronized methods and the listener's
 * locked blocks share connected, stopped and webSocket under the instance lock, and listener
 * callbacks from a replaced socket are dropped by checking them against webSocket.
 */
package com.lorletix.twilight.modules.casting.phone;

import com.facebook.debug.log.BLog;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.horizon.cast.Message;
import com.lorletix.horizon.cast.VideoSpec;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class TwilightCastingPhoneSignaling {
    static final String TAG = "TwilightCastingPhoneSignaling";

    /**
     * Stays null with the short constructor, so start opens no socket and sendMessage sends
     * nothing; only the data channel can then carry messages.
     */
    @Nullable
    private final OkHttpClient okHttpClient;
    // Set once the signaling web socket has opened.
    boolean connected = false;
    final Delegate delegate;
    final boolean dataChannelEnabled;
    /**
     * Starts as true so the first start skips the stop call.
     */
    boolean stopped = true;
    final String sessionId;
    private final String url;
    final int videoFrameRate;
    final int videoHeight;
    final int videoWidth;
    /**
     * One listener serves every socket this instance opens, so each callback compares its socket
     * with webSocket to ignore stale ones.
     */
    private final WebSocketListener webSocketListener = new SignalingWebSocketListener();

    @Nullable
    private WebSocket webSocket;

    interface Delegate {
        boolean isDataChannelAvailable();

        void onAppInfo(WritableMap writableMap);

        void onOffer(String offer, OfferCallback offerCallback);

        void onStop(CastStopSource castStopSource);

        void onWebSocketError(@Nullable String errorMessage);

        void reportError(@Nullable String errorCode, String errorMessage);

        boolean sendDataChannelMessage(String message);
    }

    interface OfferCallback {
        void onAnswer(String answer);
    }

    /**
     * Fixes the frame rate at 30 and enables the data channel, but builds no HTTP client and sets
     * an empty URL.
     */
    public TwilightCastingPhoneSignaling(String sessionId, int videoWidth, int videoHeight, Delegate delegate) {
        this.delegate = delegate;
        this.sessionId = sessionId;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFrameRate = 30;
        this.dataChannelEnabled = true;
        this.okHttpClient = null;
        this.url = "";
    }

    /**
     * Builds its own client, using two 4-second settings on the builder.
     */
    public TwilightCastingPhoneSignaling(String url, String sessionId, int videoWidth, int videoHeight, int videoFrameRate, boolean dataChannelEnabled, Delegate delegate) {
        this.delegate = delegate;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.z = OkHttpClient.Builder.a("interval", 4L, TimeUnit.SECONDS);
        this.okHttpClient = builder.a(4L, TimeUnit.SECONDS).a();
        this.url = url;
        this.sessionId = sessionId;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFrameRate = videoFrameRate;
        this.dataChannelEnabled = dataChannelEnabled;
    }

    /**
     * Starting while running first stops with NEW_START, which sends nothing to the peer but still
     * calls onStop on the delegate. The new socket then replaces the old one, so late callbacks
     * from the old socket fail the identity check.
     */
    public final synchronized void start() {
        if (!this.stopped) {
            stop(CastStopSource.NEW_START, null);
        }
        if (this.okHttpClient != null) {
            this.webSocket = this.okHttpClient.a(new Request.Builder().a(this.url).a(), this.webSocketListener);
        }
        // Cleared even when no socket was opened, so the short-constructor instance counts as
        // running.
        this.stopped = false;
    }

    /**
     * connected is read before it is cleared, so the error code can tell a drop after the socket
     * opened from a server never reached. For example, a failure before the open callback gives
     * CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND.
     */
    public final synchronized void stop(CastStopSource castStopSource, @Nullable String errorMessage) {
        boolean wasConnected = this.connected;
        this.connected = false;
        // A second stop returns here, so the delegate hears of each started session once.
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        // The peer is told only for TWILIGHT (a STOP message) or CLIENT_ERROR (an ERROR message,
        // defaulting to "client error"). The data channel is used whenever the delegate reports it
        // available, otherwise the socket.
        if (this.webSocket != null || this.delegate.isDataChannelAvailable()) {
            if (CastStopSource.TWILIGHT == castStopSource) {
                Message message = new Message(this.sessionId, Message.Type.STOP, "");
                if (this.delegate.isDataChannelAvailable()) {
                    sendMessageToDataChannel(message);
                } else {
                    sendMessage(message);
                }
            }
            if (CastStopSource.CLIENT_ERROR == castStopSource) {
                Message message2 = new Message(this.sessionId, Message.Type.ERROR, errorMessage == null ? "client error" : errorMessage, Message.ErrorCode.GENERIC_ERROR);
                if (this.delegate.isDataChannelAvailable()) {
                    sendMessageToDataChannel(message2);
                } else {
                    sendMessage(message2);
                }
            }
        }
        closeSocket();
        // A null errorMessage means a normal stop; any message goes to reportError instead.
        if (errorMessage == null) {
            this.delegate.onStop(castStopSource);
        } else {
            this.delegate.reportError(wasConnected ? "CASTING_PHONE_SIGNALING_STOPPED" : "CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND", errorMessage);
        }
    }

    /**
     * Clearing webSocket makes any later callback for the closed socket fail the identity checks.
     */
    public final synchronized void closeSocket() {
        if (this.webSocket != null) {
            this.webSocket.a(1000, "");
            this.webSocket = null;
        }
    }

    /**
     * Not synchronized; the listener calls this after releasing the lock, so delegate callbacks
     * run without the instance lock held.
     */
    public final void handleMessage(Message message) {
        switch (message.c) {
            case ERROR:
                this.delegate.reportError(null, message.d);
                return;
            case STOP:
                handleStopSource(CastStopSource.getStopSource(message.d));
                return;
            case OFFER:
                // The answer always goes back through sendMessage over the socket, never the data
                // channel, and is dropped if the socket has been closed by then.
                this.delegate.onOffer(message.d, new OfferCallback() {
                    @Override
                    public final void onAnswer(String answer) {
                        TwilightCastingPhoneSignaling.this.sendMessage(new Message(TwilightCastingPhoneSignaling.this.sessionId, Message.Type.ANSWER, answer));
                        return;
                    }
                });
                return;
            case APPINFO:
                WritableMap createMap = new WritableNativeMap();
                createMap.putBoolean("allowCasting", message.h);
                createMap.putBoolean("allowRecording", message.g);
                createMap.putString("packageName", message.f);
                this.delegate.onAppInfo(createMap);
                return;
            case START:
            case ANSWER:
                // START and ANSWER are messages this client sends, so receiving one is only
                // logged.
                BLog.e(TAG, "Message type is not supported on the client: %s", message.c.description());
                return;
            default:
                return;
        }
    }

    /**
     * Maps a stop source sent by the peer: the ordinary sources reach onStop, while HMD_ERROR and
     * WEBSOCKET_EXCEPTION become reportError calls with fixed codes. Any other source is only
     * logged.
     */
    private void handleStopSource(CastStopSource castStopSource) {
        switch (castStopSource) {
            case HMD:
            case BROADCAST:
            case STANDBY:
            case NEW_START:
            case OTHER_CAPTURE_STARTING:
                this.delegate.onStop(castStopSource);
                return;
            case HMD_ERROR:
                this.delegate.reportError("CASTING_HEADSET_ERROR", "headset error");
                return;
            case WEBSOCKET_EXCEPTION:
                this.delegate.reportError("CASTING_SESSION_ENDED_UNEXPECTEDLY", "web socket exception");
                return;
            default:
                BLog.e(TAG, "StopSource is not supported: %s", castStopSource);
                return;
        }
    }

    /**
     * Does nothing when no socket is open. Holding the lock keeps it from racing with closeSocket.
     */
    final synchronized void sendMessage(Message message) {
        if (this.webSocket != null) {
            message.c.description();
            this.webSocket.a(message.a().toString());
        }
    }

    /**
     * Returns false without calling the delegate when the data channel is disabled.
     */
    private boolean sendMessageToDataChannel(Message message) {
        if (!this.dataChannelEnabled) {
            BLog.e(TAG, "sendMessageToDataChannel is called while data channel is not enabled!");
            return false;
        }
        boolean sendDataChannelMessage = this.delegate.sendDataChannelMessage(message.a().toString());
        if (sendDataChannelMessage) {
            message.c.description();
        } else {
            BLog.e(TAG, "Failed to send message to data channel: %s", message.c.description());
        }
        return sendDataChannelMessage;
    }

    class SignalingWebSocketListener extends WebSocketListener {
        private SignalingWebSocketListener() {
        }

        /**
         * Acts only for the current socket: it marks the session connected and sends START with
         * the video spec, e.g. 1280 by 720 at 30 fps gives VideoSpec(1280, 720, 30). With the data
         * channel enabled, the longer Message constructor also carries the error code NONE and the
         * data channel flag.
         */
        @Override
        public final void a(WebSocket webSocket, Response response) {
            super.a(webSocket, response);
            synchronized (TwilightCastingPhoneSignaling.this) {
                if (webSocket != TwilightCastingPhoneSignaling.this.webSocket) {
                    return;
                }
                TwilightCastingPhoneSignaling.this.connected = true;
                TwilightCastingPhoneSignaling.this.sendMessage(TwilightCastingPhoneSignaling.this.dataChannelEnabled ? new Message(TwilightCastingPhoneSignaling.this.sessionId, Message.Type.START, "Twilight Android Client", Message.ErrorCode.NONE, new VideoSpec(TwilightCastingPhoneSignaling.this.videoWidth, TwilightCastingPhoneSignaling.this.videoHeight, TwilightCastingPhoneSignaling.this.videoFrameRate), TwilightCastingPhoneSignaling.this.dataChannelEnabled, true) : new Message(TwilightCastingPhoneSignaling.this.sessionId, Message.Type.START, "Twilight Android Client", new VideoSpec(TwilightCastingPhoneSignaling.this.videoWidth, TwilightCastingPhoneSignaling.this.videoHeight, TwilightCastingPhoneSignaling.this.videoFrameRate)));
            }
        }

        /**
         * The identity check holds the lock, but the message is handled after the lock is
         * released.
         */
        @Override
        public final void a(WebSocket webSocket, String text) {
            super.a(webSocket, text);
            synchronized (TwilightCastingPhoneSignaling.this) {
                if (webSocket != TwilightCastingPhoneSignaling.this.webSocket) {
                    return;
                }
            }
            Message message = Message.a(text);
            message.c.description();
            TwilightCastingPhoneSignaling.this.handleMessage(message);
        }

        /**
         * Logs every failure first, including ones from stale sockets or after stop.
         */
        @Override
        public final void a(WebSocket webSocket, Throwable throwable, Response response) {
            super.a(webSocket, throwable, response);
            boolean isDataChannelAvailable = TwilightCastingPhoneSignaling.this.delegate.isDataChannelAvailable();
            BLog.e(TwilightCastingPhoneSignaling.TAG, "Websocket failure with ERROR %s when datachannel is %s.", throwable.getMessage(), isDataChannelAvailable ? "available" : "not available");
            synchronized (TwilightCastingPhoneSignaling.this) {
                // A failure after stop, or from an earlier socket, is only logged.
                if (TwilightCastingPhoneSignaling.this.stopped || webSocket != TwilightCastingPhoneSignaling.this.webSocket) {
                    return;
                }
                // With a data channel available, the socket failure goes to onWebSocketError and
                // the session is not stopped. Otherwise it stops with CLIENT_ERROR and a non-null
                // message, so the delegate receives reportError, with the code chosen by whether
                // the socket had opened.
                if (TwilightCastingPhoneSignaling.this.delegate.isDataChannelAvailable()) {
                    TwilightCastingPhoneSignaling.this.delegate.onWebSocketError(throwable.getMessage());
                } else {
                    TwilightCastingPhoneSignaling.this.stop(CastStopSource.CLIENT_ERROR, throwable.getMessage() == null ? "web socket failed" : throwable.getMessage());
                }
            }
        }

        /**
         * Changes no session state whether or not the data channel is available; stopped and
         * webSocket keep their values.
         */
        @Override
        public final void a(WebSocket webSocket, int code, String reason) {
            super.a(webSocket, code, reason);
            if (TwilightCastingPhoneSignaling.this.delegate.isDataChannelAvailable()) {
                return;
            }
            Integer.valueOf(code);
        }
    }
}
