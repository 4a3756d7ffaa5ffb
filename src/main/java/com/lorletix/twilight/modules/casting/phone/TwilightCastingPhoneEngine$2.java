package com.lorletix.twilight.modules.casting.phone;

import java.util.Set;

/**
 * Event sink given to the casting audio manager by startAudioManager. It holds the engine it was
 * created for.
 */
class TwilightCastingPhoneEngine$2 implements TwilightCastingAudioManager.AudioManagerEvents {
    final TwilightCastingPhoneEngine engine;

    TwilightCastingPhoneEngine$2(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
        this.engine = twilightCastingPhoneEngine;
    }

    @Override // com.lorletix.twilight.modules.casting.phone.TwilightCastingAudioManager.AudioManagerEvents
    public final void onAudioDeviceChanged(TwilightCastingAudioManager.AudioDevice audioDevice, Set<TwilightCastingAudioManager.AudioDevice> set) {
        String.valueOf(set);
        String.valueOf(audioDevice);
    }
}
