package com.lorletix.twilight.modules.casting.phone;

import com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling;

/**
 * Offer callback used by connectWithSdpOffer. It holds the engine and passes the answer string to
 * notifyError.
 */
class TwilightCastingPhoneEngine$1 implements TwilightCastingSignaling.OfferCallback {
    final TwilightCastingPhoneEngine engine;

    TwilightCastingPhoneEngine$1(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
        this.engine = twilightCastingPhoneEngine;
    }

    @Override // com.lorletix.twilight.modules.casting.signaling.TwilightCastingSignaling.OfferCallback
    public final void onAnswer(String str) {
        this.engine.notifyError(str);
    }
}
