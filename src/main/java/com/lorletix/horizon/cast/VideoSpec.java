package com.lorletix.horizon.cast;

import org.json.JSONException;
import org.json.JSONObject;

/** The size and frame rate of the video the phone asks the headset to cast. */
public class VideoSpec {
  public final int width;
  public final int height;
  public final int frameRate;

  public VideoSpec(int width, int height, int frameRate) {
    this.width = width;
    this.height = height;
    this.frameRate = frameRate;
  }

  JSONObject toJson() throws JSONException {
    return new JSONObject().put("width", width).put("height", height).put("frameRate", frameRate);
  }
}
