/*
 * Runs the phone side of a casting session's signaling over a client-sync channel. start() builds
 * a TwilightClientSyncSignalingManager from the logged-in user id and access token, handing it an
 * events delegate bound to this object, and, when a MobileConfig flag allows, schedules a one-time
 * Pulsar test. handleMessage routes incoming Messages: it passes offers to the Delegate and sends
 * the answer and ICE candidates back through the manager, and it turns stop, error and app-info
 * messages into Delegate callbacks. stop() tells the peer over the data channel when that channel
 * is open, reports to the Delegate and then calls close(). isStopped keeps a second stop from
 * doing anything, and queued ICE candidates are applied only once a PeerConnection is set.
 */
package com.lorletix.twilight.modules.casting.signaling;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.realtime.requeststream.pulsar.PulsarConfig;
import com.facebook.realtime.requeststream.pulsar.PulsarScheduler;
import com.facebook.ultralight.UL;
import com.facebook.xanalytics.XAnalyticsAdapterHolder;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.horizon.cast.Message;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import com.lorletix.twilight.modules.casting.logging.TwilightCastingXAnalyticsTelemetryAdapter;

import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public class TwilightCastingClientSyncSignaling implements TwilightCastingSignaling {

    static final String logTag = "TwilightCastingClientSyncSignaling";

    /**
     * Null before start(), after close(), and whenever credentials were missing at start, so every
     * send path checks it first.
     */
    @Nullable
    TwilightClientSyncSignalingManager syncManager;

    final String sessionId;

    private final Context context;

    /**
     * Read and cleared by stop() on every call, even an early-returning one, and used there only
     * to choose the error code reported with a reason.
     */
    private boolean isStopRequested = false;

    /**
     * Starts true so the first start() skips the restart stop; it becomes false only after the
     * manager has initialized, and stop() sets it back to true.
     */
    private boolean isStopped = true;

    private final TwilightCastingSignaling.Delegate delegate;

    /**
     * Set to true by the constructor; sendToDataChannel refuses to send and logs an error while it
     * is false.
     */
    private final boolean isDataChannelEnabled;

    @Nullable
    final XAnalyticsProvider analyticsProvider;

    @Nullable
    final MonotonicNanoClock clock;

    /**
     * Resolved only inside start(), after the manager initializes, to read the Pulsar flags and
     * tuning values.
     */
    private final Lazy<MobileConfig> mobileConfig = ApplicationScope.getLazy(UL.id.cE);

    /**
     * Captured once at construction. If this or accessToken is null, every start() on this
     * instance logs a failure and never creates a manager.
     */
    @Nullable
    private final String userId;

    @Nullable
    private final String accessToken;

    /**
     * Wraps the same telemetry adapter used for logging here and is shared with the sync manager
     * and the Pulsar test.
     */
    final XAnalyticsAdapterHolder analyticsAdapterHolder;

    /**
     * Holds ICE candidates until a PeerConnection exists; access is serialized on the list's own
     * monitor in flushIceCandidates.
     */
    final LinkedList<IceCandidate> pendingIceCandidates = new LinkedList<>();

    @Nullable
    private PeerConnection peerConnection;

    /**
     * Reads the login credentials here rather than in start(), so a later sign-in does not reach
     * this instance.
     */
    public TwilightCastingClientSyncSignaling(
            Context context,
            String sessionId,
            TwilightCastingSignaling.Delegate delegate,
            @Nullable XAnalyticsProvider analyticsProvider,
            @Nullable MonotonicNanoClock clock) {
        this.sessionId = sessionId;
        this.context = context;
        this.clock = clock;
        this.isDataChannelEnabled = true;
        this.delegate = delegate;
        this.analyticsProvider = analyticsProvider;
        this.analyticsAdapterHolder = new XAnalyticsAdapterHolder(
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(analyticsProvider, clock));

        this.userId = FBLoginAuthHelper.getUserId(this.context);
        this.accessToken = FBLoginAuthHelper.getAccessToken(this.context);
    }

    @Override
    public final void start() {
        TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logFormattedEvent(
                "casting_client_sync_signaling_start",
                this.sessionId,
                "Client sync is starting - mIsStopped %s",
                this.isStopped);

        // A start() on a running session first stops it with NEW_START, which notifies the
        // Delegate and closes the old manager before a new one replaces the field.
        if (!this.isStopped) {
            stop(CastStopSource.NEW_START, null);
        }

        if (this.userId == null || this.accessToken == null) {
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                    "casting_client_sync_signaling_start",
                    this.sessionId,
                    "Client sync has failed to initialize",
                    "userId or accessToken is null from FBLoginAuthHelper");
        } else {
            // The events delegate gets this instance so that manager events can reach its
            // package-visible state.
            this.syncManager = new TwilightClientSyncSignalingManager(
                    this.sessionId, this.userId, this.accessToken, new TwilightClientSyncSignalingEventsDelegate(this), this.analyticsAdapterHolder, false);
            this.syncManager.initialize();
            // Flipped only after initialize() returns, so if initialize throws, the session still
            // counts as stopped.
            this.isStopped = false;
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logFormattedEvent(
                    "casting_client_sync_signaling_start",
                    this.sessionId,
                    "Client sync is initialized - mIsStopped %s",
                    this.isStopped);
            MobileConfig mobileConfig = this.mobileConfig.get();

            // The Pulsar test is optional. When the flag is off, start() logs an error event and
            // returns, but signaling is already running at this point.
            boolean arePulsarTestsScheduled = mobileConfig.getBoolean(MC.oculus_casting.aQ);

            if (!arePulsarTestsScheduled) {
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_schedule_pulsar_tests",
                        this.sessionId,
                        "Pulsar tests are disabled",
                        null);
                return;
            }

            if (this.syncManager == null) {
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_schedule_pulsar_tests",
                        this.sessionId,
                        "Pulsar tests not scheduled: mClientSyncManager must not be null",
                        null);
                return;
            } else if (this.analyticsAdapterHolder == null) {
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_schedule_pulsar_tests",
                        this.sessionId,
                        "Pulsar tests not scheduled: mXAnalyticsAdapterHolder must not be null",
                        null);
                return;
            }

            // Pulsar needs a numeric user id. A non-numeric id such as "abc" throws
            // NumberFormatException, which is logged, and the test is skipped without affecting
            // signaling.
            final long userIdLong;
            if (this.userId == null) {
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_schedule_pulsar_tests",
                        this.sessionId,
                        "Pulsar tests not scheduled: userIdString must not be null",
                        null);
                return;
            } else {
                try {
                    userIdLong = Long.parseLong(this.userId);
                } catch (NumberFormatException e) {
                    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_schedule_pulsar_tests",
                        this.sessionId,
                        "Pulsar tests not scheduled: invalid userId",
                        e.toString());
                    return;
                }
            }

            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logSimpleEvent(
                    "casting_client_sync_signaling_schedule_pulsar_tests",
                    this.sessionId,
                    "Scheduled pulsar tests");

            final TwilightRequestStreamClient requestStreamClient = new TwilightRequestStreamClient(this.syncManager);
            // The scheduler comes from Ultralight and is cast to ScheduledExecutorService; it runs
            // both the delayed trigger and the Pulsar test itself.
            final ScheduledExecutorService scheduler = (ScheduledExecutorService) Ultralight.get(UL.id.dM, null, this.context);
            final String tag = mobileConfig.getString(MC.oculus_casting.aR);

            // The builder is seeded with three config longs and four more fields are set below.
            // PulsarConfig is then built by passing the builder fields a through l in order to its
            // constructor, so that order must match the constructor's parameter order.
            PulsarConfig.Builder configBuilder = new PulsarConfig.Builder(
                mobileConfig.getLong(MC.oc_realtimeinfra.l),
                mobileConfig.getLong(MC.oc_realtimeinfra.k),
                mobileConfig.getLong(MC.oc_realtimeinfra.m));
            configBuilder.g = mobileConfig.getLong(MC.oc_realtimeinfra.n);
            configBuilder.h = mobileConfig.getLong(MC.oc_realtimeinfra.i);
            configBuilder.i = mobileConfig.getLong(MC.oc_realtimeinfra.h);
            configBuilder.j = mobileConfig.getBoolean(MC.oc_realtimeinfra.j);
            final PulsarConfig pulsarConfig = new PulsarConfig(
                    configBuilder.a, configBuilder.b, configBuilder.c, configBuilder.d,
                    configBuilder.e, configBuilder.f, configBuilder.g, configBuilder.h,
                    configBuilder.i, configBuilder.j, configBuilder.k, configBuilder.l, null);

            // Fires once, 30 seconds after start(); userIdLong, tag, pulsarConfig and
            // requestStreamClient are captured now as finals.
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(TwilightCastingClientSyncSignaling.this.analyticsProvider, clock).logSimpleEvent(
                            "casting_client_sync_signaling_schedule_pulsar_tests",
                            TwilightCastingClientSyncSignaling.this.sessionId,
                            "Scheduled pulsar tests triggered");
                    PulsarScheduler.startPulsarTest(
                            requestStreamClient,
                            TwilightCastingClientSyncSignaling.this.analyticsAdapterHolder,
                            scheduler, userIdLong, tag, pulsarConfig, null, true);
                }
            }, 30, TimeUnit.SECONDS);
        }
    }

    /**
     * Ends the session: it may tell the peer over the data channel, then reports either onStop or
     * onError to the Delegate, and finally closes the manager.
     */
    @Override
    public final void stop(CastStopSource source, @Nullable String reason) {
        TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logFormattedEvent(
                "casting_client_sync_signaling_stop",
                this.sessionId,
                "stop by: %s",
                source);
        // The flag's value is saved before being reset, so it still decides the error code below
        // even though the field is already cleared.
        boolean wasStopRequested = this.isStopRequested;
        this.isStopRequested = false;
        // Only the first stop after a successful start does any work; later calls produce no
        // Delegate callback and no close().
        if (this.isStopped) {
            return;
        }

        // Set before any Delegate callback, so a stop() that re-enters from those callbacks
        // returns early.
        this.isStopped = true;
        // Only TWILIGHT and CLIENT_ERROR send anything to the peer; any other source, such as HMD
        // or NEW_START, sends nothing on the channel.
        if (delegate.isDataChannelOpen()) {
            if (CastStopSource.TWILIGHT == source) {
                sendToDataChannel(new Message(this.sessionId, Message.Type.STOP, ""));
            }

            if (CastStopSource.CLIENT_ERROR == source) {
                // The reason goes to the peer as the error text, with "client error" used when the
                // reason is null.
                sendToDataChannel(new Message(
                        this.sessionId,
                        Message.Type.ERROR,
                        reason != null ? reason : "client error",
                        Message.ErrorCode.GENERIC_ERROR
                ));
            }
        }

        // A non-null reason always produces onError, whatever the source. For example,
        // stop(TWILIGHT, "timeout") with the flag clear reports
        // CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND with the message "timeout".
        if (reason == null) {
            delegate.onStop(source);
        } else {
            final TwilightCastingError e = new TwilightCastingError(
                    wasStopRequested
                            ? "CASTING_PHONE_SIGNALING_STOPPED"
                            : "CASTING_PHONE_SIGNALING_SERVER_NOT_FOUND",
                    TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                    0,
                    reason
            );
            delegate.onError(e);
        }

        // Closing last keeps the manager alive while the Delegate callbacks above run.
        close();
    }

    @Override
    public final void close() {
        TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logSimpleEvent(
                "casting_client_sync_signaling_close_connection",
                this.sessionId,
                "Client sync is closing");

        if (this.syncManager != null) {
            this.syncManager.close();
            this.syncManager = null;
        }
    }

    /**
     * Routes one incoming Message by type; this method never calls stop() or close() itself.
     */
    @Override
    public final void handleMessage(final Message message) {
        TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logFormattedEvent(
                "casting_client_sync_signaling_on_receive_message",
                this.sessionId,
                "Received message from client sync: description %s",
                message.type.description());

        switch (message.type) {
            case OFFER:
                // The payload is passed on as the remote session description. The callback sends
                // replies through the manager only if it is still set when the callback runs, and
                // drops them silently otherwise.
                delegate.handleOffer(
                    message.payload,
                    new OfferCallback() {
                        @Override
                        public void onAnswer(final String description) {
                            if (syncManager != null) {
                                syncManager.sendAnswer(description);
                                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(analyticsProvider, clock).logSimpleEvent(
                                        "casting_client_sync_signaling_on_receive_message_offer_callback",
                                        sessionId,
                                        "Sent answer back to client sync on hmd");
                            }
                        }

                        @Override
                        public void onIceCandidate(IceCandidate iceCandidate) {
                            try {
                                if (syncManager != null) {
                                    // Each candidate is sent as a JSON string with keys sdpMid,
                                    // sdpMLineIndex and candidate.
                                    JSONObject json = new JSONObject();
                                    json.put("sdpMid", iceCandidate.sdpMid);
                                    json.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                                    json.put("candidate", iceCandidate.sdp);
                                    syncManager.sendIce(json.toString());
                                    TwilightCastingXAnalyticsTelemetryAdapter.getInstance(analyticsProvider, clock).logFormattedEvent(
                                            "casting_client_sync_signaling_send_ice_candidate_to_hmd",
                                            sessionId,
                                            "Sent iceCandidate to client sync on hmd",
                                            message.type.description());
                                }
                            } catch (JSONException e) {
                                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(analyticsProvider, clock).logCastingErrorEvent(
                                        "casting_client_sync_signaling_send_ice_candidate_to_hmd",
                                        sessionId,
                                        "Error when constructing json object when sending ice candidate to HMD",
                                        e.toString());
                            }
                        }
                    });
                break;
            case STOP:
                // The payload names the remote stop source, and the inner switch decides which
                // Delegate callback, if any, it becomes.
                CastStopSource source = CastStopSource.getStopSource(message.payload);
                switch (source) {
                    case HMD:
                    case BROADCAST:
                    case STANDBY:
                    case NEW_START:
                    case OTHER_CAPTURE_STARTING:
                        // Only the Delegate is told. isStopped stays false and the manager stays
                        // open until stop() or close() is called.
                        delegate.onStop(source);
                        break;
                    // Ignored: it produces no callback and no log entry.
                    case WEBSOCKET_EXCEPTION:
                        break;
                    case HMD_ERROR:
                        // A headset error becomes a fixed CASTING_HEADSET_ERROR with the message
                        // "headset error".
                        TwilightCastingError twilightCastingError = new TwilightCastingError(
                                "CASTING_HEADSET_ERROR",
                                TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                                0,
                                "headset error");
                        delegate.onError(twilightCastingError);
                        break;
                    // Any other source is only logged as an error, and the Delegate is not told.
                    default:
                        TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, this.clock).logCastingErrorEvent(
                                "casting_client_sync_signaling_on_stop",
                                this.sessionId,
                                "On stop error - unknown stop source provided.",
                                StringFormatUtil.formatStrLocaleSafe(
                                        "StopSource is not supported: %s", source));
                }
                break;

            case ERROR:
                // Uses the error attached to the message if there is one; otherwise it wraps the
                // payload as the message, with an empty error code.
                TwilightCastingError error = message.error;
                if (error != null) {
                    delegate.onError(error);
                } else {
                    error = new TwilightCastingError(
                            "",
                            TwilightCastingError.TwilightCastingErrorType.DEFAULT,
                            0,
                            message.payload);
                    delegate.onError(error);
                }

                break;

            // ANSWER and START are not expected on this side and are only logged as errors.
            case ANSWER:
            case START:
                TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                        "casting_client_sync_signaling_on_receive_message",
                        this.sessionId,
                        "Received an answer from client sync hmd",
                        StringFormatUtil.formatStrLocaleSafe(
                                "Message type is not supported on the client: %s", message.type.description()));
                break;

            case APPINFO:
                // App info is copied into a React map with three keys before being passed to the
                // Delegate.
                WritableMap appInfo = new WritableNativeMap();
                appInfo.putBoolean("allowCasting", message.allowCasting);
                appInfo.putBoolean("allowRecording", message.allowRecording);
                appInfo.putString("packageName", message.packageName);
                delegate.onAppInfo(appInfo);
                break;
        }
    }

    /**
     * Returns whether the Delegate accepted the JSON-encoded message and logs the outcome; stop()
     * ignores the result.
     */
    private boolean sendToDataChannel(final Message message) {
        if (!this.isDataChannelEnabled) {
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                    "casting_client_sync_signaling_send_message_to_data_channel",
                    this.sessionId,
                    "sendMessageToDataChannel is called while data channel is not enabled!",
                    /* additionalInfo */ null);
            return false;
        }

        boolean success = delegate.sendDataChannelMessage(message.toJson().toString());

        if (success) {
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logFormattedEvent(
                    "casting_client_sync_signaling_send_message_to_data_channel",
                    this.sessionId,
                    "Sent message to data channel: %s",
                    message.type.description());
        } else {
            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logCastingErrorEvent(
                    "casting_client_sync_signaling_send_message_to_data_channel",
                    this.sessionId,
                    "Sending message to data channel failed.",
                    StringFormatUtil.formatStrLocaleSafe(
                            "Failed to send message to data channel %s",
                            message.type.description()));
        }

        return success;
    }

    @Override
    public final void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
        flushIceCandidates();
    }

    // Synchronized addition of iceCandidates
    final void flushIceCandidates() {
        // With no connection yet, the queue is left as it is for a later setPeerConnection.
        if (this.peerConnection == null) {
            return;
        }

        synchronized (this.pendingIceCandidates) {
            // The count is taken before draining so the log shows how many were added. pop()
            // removes from the head, so candidates are added in arrival order.
            int numIceCandidates = this.pendingIceCandidates.size();

            while (!this.pendingIceCandidates.isEmpty()) {
                this.peerConnection.addIceCandidate(this.pendingIceCandidates.pop());
            }

            TwilightCastingXAnalyticsTelemetryAdapter.getInstance(this.analyticsProvider, clock).logFormattedEvent(
                    "casting_client_sync_signaling_add_ice_candidates",
                    this.sessionId,
                    "Added %s ice candidates to peer connection",
                    numIceCandidates);
        }
    }
}
