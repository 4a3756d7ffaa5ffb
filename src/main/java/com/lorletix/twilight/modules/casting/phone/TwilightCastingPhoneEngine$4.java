package com.lorletix.twilight.modules.casting.phone;

import com.facebook.react.bridge.UiThreadUtil;
import com.lorletix.horizon.cast.Message;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

/**
 * Reads the headset's data channel. Signaling messages (those with a "type") go to the active
 * signaling; the others are app data for JS.
 */
class TwilightCastingPhoneEngine$4 implements DataChannel.Observer {
  final TwilightCastingPhoneEngine engine;

  TwilightCastingPhoneEngine$4(TwilightCastingPhoneEngine twilightCastingPhoneEngine) {
    this.engine = twilightCastingPhoneEngine;
  }

  @Override
  public final void onBufferedAmountChange(long previousAmount) {
  }

  @Override
  public final void onStateChange() {
  }

  @Override
  public final void onMessage(DataChannel.Buffer buffer) {
    ByteBuffer data = buffer.data;
    byte[] bytes = new byte[data.remaining()];
    data.get(bytes);
    String text = new String(bytes);
    UiThreadUtil.runOnUiThread(() -> {
      boolean isSignaling;
      try {
        isSignaling = new JSONObject(text).has("type");
      } catch (JSONException e) {
        isSignaling = false;
      }
      if (isSignaling) {
        if (engine.signaling != null) {
          engine.signaling.handleMessage(Message.fromJson(text));
        }
      } else {
        TwilightCastingPhoneEngine.handleDataChannelMessage(engine, text);
      }
    });
  }
}
