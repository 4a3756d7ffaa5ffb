package com.lorletix.twilight.modules.casting.phone;

import com.lorletix.twilight.modules.casting.phone.jnibindings.RTCAudioManager;

/**
 * Fans each native audio buffer out to every renderer registered on the engine, passing the data
 * and i unchanged.
 */
class TwilightCastingPhoneEngine$3$1 implements RTCAudioManager.Callback {
    final TwilightCastingPhoneEngine.PeerConnectionEventsObserver observer;

    TwilightCastingPhoneEngine$3$1(TwilightCastingPhoneEngine.PeerConnectionEventsObserver twilightCastingPhoneEngine$3) {
        this.observer = twilightCastingPhoneEngine$3;
    }

    @Override // com.lorletix.twilight.modules.casting.phone.jnibindings.RTCAudioManager.Callback
    public final void onAudioData(byte[] data, int i) {
        for (TwilightCastingEngine.VideoRenderer renderer : this.observer.engine.videoRenderers) {
            renderer.renderFrame(data, i);
        }
    }
}
