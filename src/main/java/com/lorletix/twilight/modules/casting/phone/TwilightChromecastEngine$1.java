package com.lorletix.twilight.modules.casting.phone;

import android.content.Context;

import com.facebook.debug.log.BLog;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.internal.Preconditions;
import com.lorletix.twilight.modules.casting.signaling.TwilightCastingWebSocketSignaling;

/**
 * Connect task: resets any earlier connection, stores the promise, registers messageHandler on the
 * current Cast session and starts WebSocket signaling. The promise settles later, either from the
 * answer or from a failure.
 */
public class TwilightChromecastEngine$1 implements Runnable {
    final TwilightChromecastEngine engine;
    final Context context;
    final Promise promise;
    final String serverUrl;
    final String senderId;
    final int width;
    final int height;
    final int bitrate;

    public TwilightChromecastEngine$1(final TwilightChromecastEngine engine, final Context context, final Promise promise, final String s, final String s2, final int n, final int n2, final int n3) {
        this.engine = engine;
        this.context = context;
        this.promise = promise;
        this.serverUrl = s;
        this.senderId = s2;
        this.width = n;
        this.height = n2;
        this.bitrate = n3;
    }

    @Override
    public void run() {
        try {
            // This must run before the new promise is stored, because disconnect rejects whatever
            // promise is pending.
            if (this.engine.state != TwilightChromecastEngine.State.DISCONNECTED) {
                this.engine.disconnect(this.context);
            }
            this.engine.setState(TwilightChromecastEngine.State.CONNECTING_WAITING_FOR_OFFER);
            this.engine.pendingPromise = this.promise;
            // With no active session this throws inside the try, so the catch rejects the new
            // promise.
            final CastSession castSession = CastContext.getSharedInstance(this.context).getSessionManager().getCurrentCastSession();
            if (castSession == null) {
                throw new NullPointerException("CastSession is null");
            }
            final TwilightChromecastEngine.ChromecastMessageHandler messageHandler = this.engine.messageHandler;
            // Throws unless called on the main thread, so this runnable must be posted there.
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (castSession.e != null) {
                castSession.e.a("urn:x-cast:com.lorletix.twilight", messageHandler);
            }
            final TwilightChromecastEngine.HeadsetSignalingDelegate headsetSignalingDelegate = this.engine.new HeadsetSignalingDelegate(this.context, this.senderId);
            this.engine.signaling = new TwilightCastingWebSocketSignaling(this.serverUrl, this.senderId, this.width, this.height, this.bitrate, false, headsetSignalingDelegate, null, null);
            this.engine.signaling.start();
        }
        catch (Exception ex) {
            // A failure rejects the new promise with UNKNOWN_FAILURE and tears down whatever was
            // already set up.
            final Error error = new Error(ex);
            if (this.engine.state != TwilightChromecastEngine.State.DISCONNECTED) {
                BLog.b(TwilightChromecastEngine.logTag, "Disconnecting with error", error);
                if (this.engine.pendingPromise != null) {
                    this.engine.pendingPromise.reject("UNKNOWN_FAILURE", error);
                    this.engine.pendingPromise = null;
                }
                this.engine.disconnect(this.context);
            }
        }
    }
}
