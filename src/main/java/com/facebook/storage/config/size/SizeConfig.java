package com.facebook.storage.config.size;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Size limits of one storage directory, in bytes: the limit with enough free space, the lower ones
 * used when the device is low and very low on space (0 when unset), and the size a trim aims for
 * (-1 when unset).
 */
public class SizeConfig {
  public final long maxSizeBytes;
  public final long lowSpaceMaxBytes;
  public final long veryLowSpaceMaxBytes;
  public final long targetSizeBytes;
  public final boolean evictionEnabled;
  public final boolean enforceHardLimit;
  public final boolean trimOnAccess;
  public final boolean defaultOpenOptionsIncludes;
  public final boolean intentToSize;
  public final boolean disabled;
  public final long expirationMs;

  SizeConfig(Builder builder) {
    this.maxSizeBytes = builder.maxSizeBytes;
    this.lowSpaceMaxBytes = builder.lowSpaceMaxBytes;
    this.veryLowSpaceMaxBytes = builder.veryLowSpaceMaxBytes;
    this.targetSizeBytes = builder.targetSizeBytes;
    this.evictionEnabled = builder.evictionEnabled;
    this.enforceHardLimit = builder.enforceHardLimit;
    this.trimOnAccess = builder.trimOnAccess;
    this.defaultOpenOptionsIncludes = builder.defaultOpenOptionsIncludes;
    this.intentToSize = builder.intentToSize;
    this.disabled = builder.disabled;
    this.expirationMs = builder.expirationMs;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Reads what toJson writes; null when the object holds no size limit. */
  @Nullable
  public static SizeConfig fromJson(JSONObject json) {
    if (!json.has("mSB")) {
      return null;
    }
    Builder builder = newBuilder();
    builder.maxSizeBytes = json.optLong("mSB");
    builder.lowSpaceMaxBytes = json.optLong("mSBL");
    builder.veryLowSpaceMaxBytes = json.optLong("mSBVL");
    builder.targetSizeBytes = json.optLong("tSB", -1L);
    builder.evictionEnabled = json.optBoolean("eE");
    builder.enforceHardLimit = json.optBoolean("eHL");
    builder.trimOnAccess = json.optBoolean("tOA");
    builder.defaultOpenOptionsIncludes = json.optBoolean("dOOI");
    builder.intentToSize = json.optBoolean("itSz");
    builder.disabled = json.optBoolean("d");
    return builder.build();
  }

  public JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("mSB", maxSizeBytes)
        .put("mSBL", lowSpaceMaxBytes)
        .put("mSBVL", veryLowSpaceMaxBytes)
        .put("tSB", targetSizeBytes)
        .put("eE", evictionEnabled)
        .put("eHL", enforceHardLimit)
        .put("tOA", trimOnAccess)
        .put("dOOI", defaultOpenOptionsIncludes)
        .put("itSz", intentToSize)
        .put("d", disabled);
  }

  public static class Builder {
    public long maxSizeBytes;
    public long lowSpaceMaxBytes;
    public long veryLowSpaceMaxBytes;
    public long targetSizeBytes = -1L;
    public boolean evictionEnabled;
    public boolean enforceHardLimit;
    public boolean trimOnAccess;
    public boolean defaultOpenOptionsIncludes;
    public boolean intentToSize;
    public boolean disabled;
    public long expirationMs;

    public SizeConfig build() {
      return new SizeConfig(this);
    }
  }
}
