/*
 * Sets the contract between a casting signaling transport and its owner: implementations are
 * started, stopped with a source and optional reason, closed and fed incoming Messages, while the
 * Delegate handles offers, data-channel sends, stop, error and app-info reports.
 */
package com.lorletix.twilight.modules.casting.signaling;

import com.facebook.react.bridge.WritableMap;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.horizon.cast.Message;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;

import javax.annotation.Nullable;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public interface TwilightCastingSignaling {

    void start();

    void stop(CastStopSource source, @Nullable String reason);

    void close();

    void handleMessage(Message message);

    default void setPeerConnection(PeerConnection peerConnection) {}

    interface Delegate {
        void handleOffer(String description, OfferCallback callback);

        boolean isDataChannelOpen();

        boolean sendDataChannelMessage(String message);

        void onStop(CastStopSource source);

        void onAppInfo(WritableMap message);

        void onError(TwilightCastingError error);

        void onErrorMessage(@Nullable String message);
    }

    interface OfferCallback {
        void onAnswer(String description);

        /**
         * The default ignores candidates, so a callback that only needs the answer can leave it
         * alone.
         */
        default void onIceCandidate(IceCandidate iceCandidate) {}
    }
}
