package com.lorletix.twilight.modules.casting.phone;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.debug.log.BLog;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.twilight.modules.casting.logging.TwilightCastingXAnalyticsTelemetryAdapter;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling;

import java.util.HashSet;

import javax.annotation.Nullable;

import org.webrtc.VideoTrack;

/**
 * The base class defining the control flow for our casting engine.
 * */
public abstract class TwilightCastingEngine {
  private static final String logTag = TwilightCastingEngine.class.getSimpleName();

  /**
   * The possible state values for the casting engine.
   * */
  public enum State {
    DISCONNECTED(0),
    CONNECTING_WAITING_FOR_OFFER(1),
    CONNECTING_CREATING_ANSWER(2),
    CONNECTING_WAITING_FOR_ICE_GATHERING(3),
    CONNECTED(4);

    public final int value;

    private State(int value) {
      this.value = value;
    }
  }

  /**
   * The interface implemented for listening for changes in WebRTC connection status.
   * */
  public interface Listener {
    void onStateChanged(State state);

    void onStatus(@Nullable String status);

    void onWarning(String message);

    void onError(String error);

    void onInfo(WritableMap args);

    void onStarted();

    void onDisconnected(@Nullable String error);

    void onStats(WritableMap statsMap);

    void onDataChannelMessage(WritableMap message);
  }

  /**
   * The interface implemented for onConnected and onConnectError callbacks.
   * */
  public interface ConnectCallback {
    void onConnected();

    void onConnectError(String errorType, Error error);
  }

  /**
   * The state of the connection
   * */
  protected State state = State.DISCONNECTED;

  /**
   * Errors encountered during the engine execution
   * */
  @Nullable protected String errorType;

  /**
   * The current signaling integration
   * */
  @Nullable protected TwilightCastingSignaling signaling;

  /**
   * The casting stop error source
   * */
  protected CastStopSource stopSource = CastStopSource.UNKNOWN;

  /**
   * Callback used to offer the video on the casting engine
   * */
  @Nullable protected TwilightCastingSignaling.OfferCallback offerCallback;

  /**
   * Registered callback for events during the connection process
   * */
  @Nullable protected ConnectCallback connectCallback;

  /**
   * Registered listeners for notifying connection status
   * */
  protected final HashSet<Listener> listeners = new HashSet<>();

  public TwilightCastingEngine() {}

  /**
   * Connect the WebRTC session and set the connection state to "CONNECTING_WAITING_FOR_OFFER".
   *
   * @param callback specifies the callback events handled during the resultant event response.
   * */
  public final void connect(ConnectCallback callback) {
    // Connecting always starts from a clean slate. Any non-disconnected state is torn down first
    // with NEW_START, so a pending callback gets its error before it is replaced.
    if (state != State.DISCONNECTED) {
      // we start connecting, regardless of current state
      // disconnect to clear any existing state
      disconnect(CastStopSource.NEW_START);
    }
    setState(State.CONNECTING_WAITING_FOR_OFFER);
    // Stored only after the teardown above, so the disconnect reports to the previous caller's
    // callback and never to this one.
    connectCallback = callback;
  }

  /**
   * Disconnect the WebRTC session and set the connection state to "DISCONNECTED".
   *
   * @param stopSource the reason why the WebRTC session was closed.
   * */
  public void disconnect(CastStopSource stopSource) {
    // Repeat calls do nothing, so listeners are not told twice and the first stop source is kept.
    if (state == State.DISCONNECTED) {
      return;
    }
    // The state flips before signaling stops or callbacks run, so a disconnect re-entered from
    // those callbacks returns at the check above.
    setState(State.DISCONNECTED);
    this.stopSource = stopSource;
    if (signaling != null) {
      signaling.stop(stopSource, null);
      signaling = null;
    }
    // A callback still held here means the connection was never confirmed, so the caller learns it
    // was cut off while connecting.
    if (connectCallback != null) {
      connectCallback.onConnectError(
          "CASTING_PHONE_USER_DISCONNECT", new Error("Disconnected while connecting."));
      connectCallback = null;
    }
    offerCallback = null;
  }

  /**
   * Listeners are told on every call, even when the state is unchanged. A listener must not add or
   * remove listeners from inside the callback, or the HashSet iteration throws
   * ConcurrentModificationException.
   */
  protected final void setState(State state) {
    this.state = state;
    for (Listener listener : listeners) {
      listener.onStateChanged(this.state);
    }
  }

  protected final void setStateWithTelemetry(
      State state,
      @Nullable String sessionId,
      @Nullable XAnalyticsProvider xAnalyticsProvider,
      @Nullable MonotonicNanoClock monotonicNanoClock) {
    // Without a session id the change is still applied, just not logged.
    if (sessionId != null) {
      TwilightCastingXAnalyticsTelemetryAdapter.getInstance(xAnalyticsProvider, monotonicNanoClock)
          .logSimpleEvent(
              "casting_phone_engine_set_state",
              sessionId,
              StringFormatUtil.formatStrLocaleSafe(
                  "set CastingEngine state from %s to %s for %d listeners",
                  this.state, state, listeners.size()));
    }
    setState(state);
  }

  protected final void notifyStatus(@Nullable String status) {
    for (Listener listener : listeners) {
      listener.onStatus(status);
    }
  }

  protected final void notifyWarning(String message) {
    for (Listener listener : listeners) {
      listener.onWarning(message);
    }
  }

  protected final void notifyError(String error) {
    for (Listener listener : listeners) {
      listener.onError(error);
    }
  }

  protected final void notifyInfo(WritableMap args) {
    for (Listener listener : listeners) {
      listener.onInfo(args);
    }
  }

  protected final void notifyStarted() {
    for (Listener listener : listeners) {
      listener.onStarted();
    }
  }

  protected final void notifyDisconnected(@Nullable String error) {
    for (Listener listener : listeners) {
      listener.onDisconnected(error);
    }
  }

  protected final void notifyStats(WritableMap statsMap) {
    for (Listener listener : listeners) {
      listener.onStats(statsMap);
    }
  }

  protected final void emitDataChannelMessage(WritableMap message) {
    for (Listener listener : listeners) {
      listener.onDataChannelMessage(message);
    }
  }

  /**
   * Stops signaling and reports the real error category before calling disconnect. disconnect then
   * finds both already null and sends no generic user-disconnect error. The final stop source is
   * CLIENT_ERROR. Nothing in this class clears errorType, so it outlives the session.
   */
  protected final void disconnectWithError(String errorCategory, Error error) {
    if (state == State.DISCONNECTED) {
      return;
    }
    BLog.e(logTag, "Disconnecting with error", error);
    this.errorType = errorCategory;
    if (signaling != null) {
      signaling.stop(CastStopSource.CLIENT_ERROR, error.getMessage());
      signaling = null;
    }
    if (connectCallback != null) {
      connectCallback.onConnectError(errorCategory, error);
      connectCallback = null;
    }
    disconnect(CastStopSource.CLIENT_ERROR);
  }

  /**
   * Register a connection listener for the casting engine
   *
   * @param listener the connection listener to be added
   * */
  public final void addListener(Listener listener) {
    // Backed by a HashSet, so adding the same listener twice registers it once.
    listeners.add(listener);
  }

  /**
   * Remove a connection listener for the casting engine
   *
   * @param listener the connection listener to remove
   * */
  public final void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  /**
   * Get the current state of the casting engine
   *
   * @return the current state of the casting engine
   * */
  public final State getState() {
    return state;
  }

  /**
   * Get the stop source when the engine disconnected
   *
   * @return the stop source when the engine disconnected
   * */
  public final String getStopSourceName() {
    return stopSource.getName();
  }

  /**
   * Get the error type when the engine reports connectivity issues
   *
   * @return the error type when the engine reports connectivity issues
   * */
  @Nullable
  public final String getErrorType() {
    return errorType;
  }

  /**
   * Interface defining the videoRenderer API between the TwilightCastingEngine implementation
   * and the class consuming video frames from the engine.
   * */
  public interface VideoRenderer {
    /**
     * Begin the video rendering on the video renderer
     * */
    void startRender(Promise promise);

    /**
     * Stop the video rendering on the video renderer
     * */
    void stopRender(Promise promise);

    /**
     * Set the video track receiving frames
     * */
    void setVideoTrack(@Nullable VideoTrack videoTrack);

    /**
     * Render a video frame
     * */
    void renderFrame(byte[] videoFrame, int byteLength);
  }
}
