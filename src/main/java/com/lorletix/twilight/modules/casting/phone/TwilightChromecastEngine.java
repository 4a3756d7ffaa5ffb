/*
 * Drives one phone-to-Chromecast casting connection that is shared by the runnables below.
 * ConnectRunnable stores the caller's promise, sets CONNECTING_WAITING_FOR_OFFER, registers
 * messageHandler on the current cast session and starts WebSocket signaling with a
 * HeadsetSignalingDelegate. When an offer arrives, handleOffer moves to
 * CONNECTING_CREATING_ANSWER, keeps the offer callback and passes the offer as JSON to the cast
 * session. The JSON that comes back reaches ChromecastMessageHandler, which hands its payload to
 * that callback, sets CONNECTED and resolves the promise. Errors, and a stop while connecting,
 * reject the promise and call disconnect. The cast calls sit behind Preconditions.checkMainThread,
 * so the runnables and delegate callbacks are run on the UI thread.
 */
package com.lorletix.twilight.modules.casting.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.debug.log.BLog;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.internal.Preconditions;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.horizon.cast.Message;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling;

import java.io.IOException;
import java.util.HashSet;

import javax.annotation.Nullable;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingWebSocketSignaling;

@SuppressLint("CatchGeneralException")
public class TwilightChromecastEngine {

  /**
   * Connection phases. Any phase other than DISCONNECTED makes the error paths reject and
   * disconnect.
   */
  public enum State {
    DISCONNECTED(0),
    CONNECTING_WAITING_FOR_OFFER(1),
    CONNECTING_CREATING_ANSWER(2),
    CONNECTED(4);

    public final int value;

    State(int value) {
      this.value = value;
    }
  }

  static final String logTag = TwilightChromecastEngine.class.getSimpleName();

  public static final TwilightChromecastEngine INSTANCE =
      new TwilightChromecastEngine();

  public State state = State.DISCONNECTED;

  private final HashSet<Object> listeners = new HashSet<>();

  /**
   * One handler instance is registered on the cast session on every connect. It reads the engine's
   * current offerCallback and pendingPromise.
   */
  final ChromecastMessageHandler messageHandler = new ChromecastMessageHandler();

  /**
   * Set by ConnectRunnable. stopHeadsetSignaling clears it only when stop succeeds.
   */
  @Nullable TwilightCastingSignaling signaling;
  /**
   * Set by handleOffer and cleared by disconnect. While it is null, incoming cast messages are
   * ignored.
   */
  @Nullable TwilightCastingSignaling.OfferCallback offerCallback;

  /**
   * The promise of the connect in progress. It is nulled after each resolve or reject, so a later
   * path cannot settle it twice.
   */
  @Nullable Promise pendingPromise;

  final boolean disconnect(Context context) {
    try {
      // State is set first, so delegate callbacks that run during teardown see DISCONNECTED and
      // skip their own disconnect.
      setState(State.DISCONNECTED);

      if (pendingPromise != null) {
        // Reached only if no error path has already rejected the promise. onError, for example,
        // rejects with its own code and nulls the field before calling disconnect.
        pendingPromise.reject("CASTING_PHONE_USER_DISCONNECT", new Error("Disconnected while connecting."));
        pendingPromise = null;
      }

      boolean success = true;

      // The call comes before "&& success" so that it always runs. A failed step still lets the
      // later steps run and makes the result false.
      success = stopHeadsetSignaling() && success;
      success = endChromecastSession(context) && success;

      offerCallback = null;

      return success;
    } catch (Exception e) {
      BLog.e(logTag, "Error ending disconnecting session", e);
      return false;
    }
  }

  private boolean stopHeadsetSignaling() {
    if (signaling == null) {
      return true;
    }

    try {
      signaling.stop(CastStopSource.TWILIGHT, null);
      signaling = null; // Nulled after successfully stopped
      return true;
    } catch (Exception e) {
      BLog.e(logTag, "Error stopping headset signalling", e);
      return false;
    }
  }

  private static boolean endChromecastSession(Context context) {
    try {
      CastContext castContext = CastContext.getSharedInstance(context);
      // Nothing is ended when no cast session exists, and that still counts as success. In the
      // Cast SDK, passing true also asks the receiver to stop casting.
      if (castContext != null && castContext.getSessionManager().getCurrentCastSession() != null) {
        castContext.getSessionManager().endCurrentSession(true);
      }

      return true;
    } catch (Exception e) {
      BLog.e(logTag, "Error ending Chromecast session", e);
      return false;
    }
  }

  final void setState(State state) {
    this.state = state;
    for (Object listener : listeners) {
    }
  }

  class HeadsetSignalingDelegate implements TwilightCastingSignaling.Delegate {
    Context context;
    String senderId;

    public HeadsetSignalingDelegate(Context context, String senderId) {
      super();
      this.context = context;
      this.senderId = senderId;
    }

    @Override
    public boolean isDataChannelOpen() {
      BLog.e(logTag, "sendToDataChannel is called unexpected in Chromecast");
      return false;
    }

    @Override
    public void onStop(CastStopSource source) {
      UiThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // A stop is acted on only while connecting. In CONNECTED the existing session is left as
          // it is.
          switch (state) {
            case CONNECTING_WAITING_FOR_OFFER:
            case CONNECTING_CREATING_ANSWER:
              disconnect(context);
              break;
            case DISCONNECTED:
            case CONNECTED:
              break;
          }
        }
      });
    }

    @Override
    public void onError(TwilightCastingError error) {
      UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // TextUtils.isEmpty is true for both null and "". In either case the rejection code
              // falls back to UNKNOWN_FAILURE.
              String errorCode =
                      TextUtils.isEmpty(error.errorName) ? "UNKNOWN_FAILURE" : error.errorName;
              Error err = new Error(error.errorMessage);

              if (state != State.DISCONNECTED) {
                BLog.e(logTag, "Disconnecting with error", err);

                if (pendingPromise != null) {
                  pendingPromise.reject(errorCode, err);
                  pendingPromise = null;
                }

                disconnect(context);
              }
            }
          }
      );
    }

    @Override
    public void onAppInfo(WritableMap message) {
    }

    @Override
    public boolean sendDataChannelMessage(String message) {
      return false;
    }

    @Override
    public void handleOffer(String offer, TwilightCastingSignaling.OfferCallback callback) {
      UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              setState(State.CONNECTING_CREATING_ANSWER);

              // Stored before the cast lookups, so that the cast reply can reach it through
              // ChromecastMessageHandler.
              offerCallback = callback;

              try {
                CastContext castContext = CastContext.getSharedInstance(context);
                if (castContext == null) {
                  // Missing context or session is thrown so that the catch below rejects the
                  // promise and disconnects.
                  throw new IOException("CastContext is null");
                }

                CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
                if (castSession == null) {
                  throw new IOException("CastSession is null");
                }

                Message message = new Message(senderId, Message.Type.OFFER, offer);
                String messageJson = message.toJson().toString();

                // This MUST be called from the main thread.
                Preconditions.checkMainThread("Must be called from the main thread.");
                // If castSession.e is null, nothing is passed on, no error is raised and the state
                // stays CONNECTING_CREATING_ANSWER.
                if (castSession.e != null) {
                  castSession.e.a("urn:x-cast:com.lorletix.twilight", messageJson);
                }
              } catch (Exception e) {
                Error error = new Error(e);

                if (state != State.DISCONNECTED) {
                  BLog.e(logTag, "Disconnecting with error", error);

                  if (pendingPromise != null) {
                    pendingPromise.reject("UNKNOWN_FAILURE", error);
                    pendingPromise = null;
                  }

                  disconnect(context);
                }
              }
            }
          }
      );
    }

    @Override
    public void onErrorMessage(@Nullable String message) {
    }
  }

  class ChromecastMessageHandler implements Cast.MessageReceivedCallback {
    @Override
    public final void a(String message) {
      // Messages that arrive with no stored offer callback are dropped. This covers messages
      // before any offer and after disconnect.
      if (offerCallback != null) {
        offerCallback.onAnswer(Message.fromJson(message).payload);
        // CONNECTED is set only after onAnswer has returned. If fromJson or onAnswer throws, the
        // state is not changed and the promise is not resolved.
        setState(State.CONNECTED);

        if (pendingPromise != null) {
          pendingPromise.resolve(null);
          pendingPromise = null;
        }
      }
    }
  }

  public static class ConnectRunnable implements Runnable {
    final TwilightChromecastEngine engine;
    final Context context;
    final Promise promise;
    final String serverUrl;
    final String senderId;
    final int width;
    final int height;
    final int bitrate;

    public ConnectRunnable(final TwilightChromecastEngine engine, final Context context, final Promise promise, final String serverUrl, final String senderId, final int width, final int height, final int bitrate) {
      this.engine = engine;
      this.context = context;
      this.promise = promise;
      this.serverUrl = serverUrl;
      this.senderId = senderId;
      this.width = width;
      this.height = height;
      this.bitrate = bitrate;
    }

    @Override
    public void run() {
      try {
        // Tearing down an earlier connection first rejects its pending promise with
        // CASTING_PHONE_USER_DISCONNECT. That happens before the new promise is stored on the next
        // lines.
        if (this.engine.state != TwilightChromecastEngine.State.DISCONNECTED) {
          this.engine.disconnect(this.context);
        }
        this.engine.setState(TwilightChromecastEngine.State.CONNECTING_WAITING_FOR_OFFER);
        this.engine.pendingPromise = this.promise;
        final CastSession castSession = CastContext.getSharedInstance(this.context).getSessionManager().getCurrentCastSession();
        if (castSession == null) {
          // Thrown after the state has left DISCONNECTED, so the catch below rejects this call's
          // promise and disconnects.
          throw new NullPointerException("CastSession is null");
        }
        final TwilightChromecastEngine.ChromecastMessageHandler messageHandler = this.engine.messageHandler;
        Preconditions.checkMainThread("Must be called from the main thread.");
        // The handler is registered before signaling starts, so it is in place before any offer is
        // handled.
        if (castSession.e != null) {
          castSession.e.a("urn:x-cast:com.lorletix.twilight", messageHandler);
        }
        final TwilightChromecastEngine.HeadsetSignalingDelegate headsetSignalingDelegate = this.engine.new HeadsetSignalingDelegate(this.context, this.senderId);
        this.engine.signaling = new TwilightCastingWebSocketSignaling(this.serverUrl, this.senderId, this.width, this.height, this.bitrate, false, headsetSignalingDelegate, null, null);
        this.engine.signaling.start();
      }
      catch (Exception ex) {
        final Error error = new Error(ex);
        // Guarded by state because disconnect may already have run. In that case the promise has
        // already been settled and nulled.
        if (this.engine.state != TwilightChromecastEngine.State.DISCONNECTED) {
          BLog.e(TwilightChromecastEngine.logTag, "Disconnecting with error", error);
          if (this.engine.pendingPromise != null) {
            this.engine.pendingPromise.reject("UNKNOWN_FAILURE", error);
            this.engine.pendingPromise = null;
          }
          this.engine.disconnect(this.context);
        }
      }
    }
  }

  public static class DisconnectRunnable implements Runnable {
    final TwilightChromecastEngine engine;
    final Context context;
    final Promise promise;

    public DisconnectRunnable(final TwilightChromecastEngine engine, final Context context, final Promise promise) {
      this.engine = engine;
      this.context = context;
      this.promise = promise;
    }

    @Override
    public void run() {
      // The result follows disconnect's success flag. A connect still in progress is rejected by
      // disconnect itself, before this promise is resolved.
      if (this.engine.disconnect(this.context)) {
        this.promise.resolve(null);
      }
      else {
        this.promise.reject("UNKNOWN_FAILURE", "Failed to disconnect");
      }
    }
  }
}
