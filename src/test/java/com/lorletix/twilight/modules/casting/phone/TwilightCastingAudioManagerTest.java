package com.lorletix.twilight.modules.casting.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightCastingAudioManagerTest {
  @Test
  public void speakerByDefaultAndAWiredHeadsetTakesOverUntilUnplugged() {
    Application app = RuntimeEnvironment.getApplication();
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    List<TwilightCastingAudioManager.AudioDevice> selected = new ArrayList<>();
    TwilightCastingAudioManager manager = TwilightCastingAudioManager.create(app);

    manager.start((device, available) -> selected.add(device));

    assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
    assertEquals(TwilightCastingAudioManager.AudioDevice.SPEAKER_PHONE, selected.get(selected.size() - 1));
    assertTrue(audio.isSpeakerphoneOn());

    app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
    ShadowLooper.idleMainLooper();
    assertEquals(TwilightCastingAudioManager.AudioDevice.WIRED_HEADSET, selected.get(selected.size() - 1));
    assertFalse(audio.isSpeakerphoneOn());

    app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
    ShadowLooper.idleMainLooper();
    assertEquals(TwilightCastingAudioManager.AudioDevice.SPEAKER_PHONE, selected.get(selected.size() - 1));
    assertTrue(audio.isSpeakerphoneOn());
  }
}
