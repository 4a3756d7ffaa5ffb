package com.lorletix.horizon.cast;

import androidx.annotation.Nullable;
import java.util.Locale;
import com.lorletix.twilight.modules.casting.errorhandling.TwilightCastingError;
import org.json.JSONException;
import org.json.JSONObject;

/** A casting signaling message between the phone and the headset, sent and received as JSON. */
public class Message {
  public enum Type {
    START,
    STOP,
    OFFER,
    ANSWER,
    ERROR,
    APPINFO;

    public String description() {
      return name().toLowerCase(Locale.ROOT);
    }
  }

  public enum ErrorCode {
    NONE,
    GENERIC_ERROR
  }

  public final String sessionId;
  public final Type type;
  public final String payload;
  @Nullable public final ErrorCode errorCode;
  @Nullable public final VideoSpec videoSpec;
  public final boolean enableDataChannel;
  public final boolean enableAppInfo;
  public boolean allowCasting;
  public boolean allowRecording;
  @Nullable public String packageName;
  @Nullable public TwilightCastingError error;

  public Message(String sessionId, Type type, String payload) {
    this(sessionId, type, payload, null, null, false, false);
  }

  public Message(String sessionId, Type type, String payload, ErrorCode errorCode) {
    this(sessionId, type, payload, errorCode, null, false, false);
  }

  public Message(String sessionId, Type type, String payload, VideoSpec videoSpec) {
    this(sessionId, type, payload, null, videoSpec, false, false);
  }

  public Message(String sessionId, Type type, TwilightCastingError error) {
    this(sessionId, type, error.errorMessage);
    this.error = error;
  }

  public Message(
      String sessionId,
      Type type,
      String payload,
      @Nullable ErrorCode errorCode,
      @Nullable VideoSpec videoSpec,
      boolean enableDataChannel,
      boolean enableAppInfo) {
    this.sessionId = sessionId;
    this.type = type;
    this.payload = payload;
    this.errorCode = errorCode;
    this.videoSpec = videoSpec;
    this.enableDataChannel = enableDataChannel;
    this.enableAppInfo = enableAppInfo;
  }

  public JSONObject toJson() {
    try {
      JSONObject json = new JSONObject();
      json.put("sessionId", sessionId);
      json.put("type", type.description());
      json.put("payload", payload);
      if (errorCode != null) {
        json.put("errorCode", errorCode.name());
      }
      if (videoSpec != null) {
        json.put("videoSpec", videoSpec.toJson());
      }
      if (enableDataChannel) {
        json.put("enableDataChannel", true);
      }
      if (enableAppInfo) {
        json.put("enableAppInfo", true);
      }
      return json;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Message fromJson(String text) {
    try {
      JSONObject json = new JSONObject(text);
      Message message =
          new Message(
              json.optString("sessionId"),
              Type.valueOf(json.getString("type").toUpperCase(Locale.ROOT)),
              json.optString("payload"));
      message.allowCasting = json.optBoolean("allowCasting");
      message.allowRecording = json.optBoolean("allowRecording");
      message.packageName = json.optString("packageName", null);
      JSONObject error = json.optJSONObject("error");
      if (error != null) {
        message.error =
            new TwilightCastingError(
                error.optString("errorName"),
                TwilightCastingError.TwilightCastingErrorType.fromInt(error.optInt("errorType")),
                error.optInt("errorCode"),
                error.optString("errorMessage"));
      }
      return message;
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
