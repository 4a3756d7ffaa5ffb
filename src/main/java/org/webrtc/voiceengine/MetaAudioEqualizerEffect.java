/*
 * Wraps an Android Equalizer attached to one audio session. The constructor creates it only when
 * WebRtcAudioEffects.canUseEqualizer() allows, applies an optional preset, then sets every band's
 * level. enable and release act on the shared eq field under the object's lock, and both return
 * early once eq is null.
 */
package org.webrtc.voiceengine;

import X._4PP;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import androidx.annotation.Nullable;

public class MetaAudioEqualizerEffect {
  public static final String TAG = "MetaAudioEqualizerEffect";

  /**
   * We are only adding presets.
   */
  public static class EqualizerEffectConfig {
    public int preset;

    public EqualizerEffectConfig() {}

    public EqualizerEffectConfig(int preset) {
      this.preset = preset;
    }
  }

  @Nullable
  public Equalizer eq = null;

  /**
   * If the check fails or construction throws, eq stays null and every later call does nothing.
   */
  public MetaAudioEqualizerEffect(int audioSession, EqualizerEffectConfig config) {
    if (!WebRtcAudioEffects.canUseEqualizer()) {
      return;
    }
    try {
      eq = new Equalizer(0 /* priority */, audioSession);
    } catch (NoClassDefFoundError ex) {
      // The Equalizer class may be missing on this device.
      _4PP.A1J(ex);
    } catch (Exception ex) {
      _4PP.A1J(ex);
      eq = null;
    }
    if (eq == null) {
      return;
    }
    final short numPresets = eq.getNumberOfPresets();
    for (short i = 0; i < numPresets; i++) {
      final String pname = eq.getPresetName((short) i);
    }
    if (config != null) {
      final short p = (short) config.preset;
      // Out-of-range indexes are skipped, e.g. preset 5 with 5 presets applies nothing.
      if (p >= 0 && p < numPresets) {
        eq.usePreset(p);
        final short cp = eq.getCurrentPreset();
      }
    }

    // Bands
    final short numBands = eq.getNumberOfBands();
    int[][] bandFreq = new int[numBands][2];
    for (int i = 0; i < numBands; i++) {
      final short band = (short) i;
      bandFreq[i] = eq.getBandFreqRange(band);
      eq.getBandLevelRange();
      // This runs after any preset, so -1000 millibels replaces each band level the preset set.
      eq.setBandLevel(band, (short) -1000);
      eq.getBandLevel(band);
    }
  }

  public synchronized void enable(boolean enabled) {
    if (eq == null) {
      return;
    }
    eq.getEnabled();
    if (eq.setEnabled(enabled) != AudioEffect.SUCCESS) {
    }
    eq.getEnabled();
  }

  public synchronized void release() {
    if (eq == null) {
      return;
    }
    // Nulling eq after release makes later enable or release calls return early.
    eq.release();
    eq = null;
  }
}
