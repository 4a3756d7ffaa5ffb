/*
 * Parses a launch Intent into world, intent and instance ids, a target environment, app id
 * constants, optional host and port overrides, and a JSON payload string. When the Intent carries
 * a URL-encoded "payload" extra, that JSON is decoded and read. Otherwise the values come from the
 * Intent's data Uri, or from plain extras when there is no Uri, and a fresh JSON object is built
 * from them. Target, cloud binary id and overrides are honored only in dogfood or headless mode;
 * elsewhere the target stays "release". Any parse failure leaves decodedPayload null but keeps
 * fields set before the failure.
 */
package com.facebook.cloudstreaming;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Payload {
  public Payload(Intent i, boolean isDogfoodOrHeadless, String defaultTarget) {
    // Set first because both id resolutions below depend on it; later steps may overwrite it only
    // in dogfood or headless mode.
    if (isDogfoodOrHeadless) {
      target = defaultTarget;
    } else {
      target = "release";
    }

    String encodedPayload = i.getStringExtra("payload");
    if (encodedPayload != null) {
      try {
        this.decodedPayload = URLDecoder.decode(encodedPayload, "UTF-8");

        JSONObject payload = new JSONObject(this.decodedPayload);
        if (isDogfoodOrHeadless) {
          if (payload.has("target")) {
            this.target = payload.getString("target");
          }
          if (payload.has("cloud_binary_id")) {
            this.cloudBinaryId = payload.getString("cloud_binary_id");
          }
        }

        if (payload.has("world_id")) {
          this.worldId = payload.getString("world_id");
        }

        if (payload.has("invite_intent")) {
          this.intentId = payload.getString("invite_intent");
        }

        if (payload.has("instance_id")) {
          this.instanceId = payload.getString("instance_id");
        }

        // Runs after any target override from the payload, so the ids follow the final target; if
        // parsing fails before this point, both ids keep their field defaults.
        this.graphAppId = resolveGraphAppId();
        this.appId = resolveAppId();

        String override_host = payload.has("override_host")
            ? payload.getString("override_host") : null;
        String override_port = payload.has("override_port")
            ? payload.getString("override_port") : null;
        // Both host and port must be present; with only one, overrideParams stays null.
        if (isDogfoodOrHeadless && override_host != null && override_port != null) {
          this.overrideParams = new HashMap<>();
          this.overrideParams.put("override_host", override_host);
          this.overrideParams.put("override_port", override_port);
        }
      } catch (UnsupportedEncodingException | JSONException e) {
        this.decodedPayload = null;
      }
    } else {
      JSONObject payload = new JSONObject();

      Uri data = i.getData();
      try {
        String override_host = null;
        String override_port = null;
        if (data != null) {
          List<String> worldIds = data.getPathSegments();
          // The second path segment is the world id; for a path like /world/123 the segments are
          // world and 123, giving 123, and a shorter path gives null.
          this.worldId = (worldIds != null && worldIds.size() >= 2)
              ? data.getPathSegments().get(1) : null;
          // Allow passing an "intent_id" or "instance_id" via query parameter directly.
          this.intentId = data.getQueryParameter("intent_id");
          this.instanceId = data.getQueryParameter("instance_id");
          if (isDogfoodOrHeadless) {
            override_host = data.getQueryParameter("override_host");
            override_port = data.getQueryParameter("override_port");
            String targetOverride = data.getQueryParameter("target");
            if (targetOverride != null) {
              this.target = targetOverride;
            }
          }
        } else {
          this.worldId = i.getStringExtra("world_id");
          this.intentId = i.getStringExtra("intent_id");
          this.instanceId = i.getStringExtra("instance_id");
          if (isDogfoodOrHeadless) {
            override_host = i.getStringExtra("override_host");
            override_port = i.getStringExtra("override_port");
            String targetOverride = i.getStringExtra("target");
            if (targetOverride != null) {
              this.target = targetOverride;
            }
          }
        }

        if (this.worldId != null) {
          payload.put("world_id", this.worldId);
        }
        if (this.intentId != null) {
          payload.put("intent_id", this.intentId);
          // The id goes in under both keys, so readers of either intent_id or invite_intent find
          // it.
          payload.put("invite_intent", this.intentId);
        }
        if (this.instanceId != null) {
          payload.put("instance_id", this.instanceId);
        }

        this.graphAppId = resolveGraphAppId();
        this.appId = resolveAppId();

        // Stores plain JSON text here, the same decoded form the other branch stores.
        this.decodedPayload = payload.toString();

        // No dogfood check is needed here, since both values stay null outside dogfood or headless
        // mode.
        if (override_host != null && override_port != null) {
          this.overrideParams = new HashMap<>();
          this.overrideParams.put("override_host", override_host);
          this.overrideParams.put("override_port", override_port);
        }
      } catch (JSONException e1) {
        this.decodedPayload = null;
      }
    }
  }

  private boolean isReleaseNightly() {
    return "release_nightly".equals(this.target) || "rc".equals(this.target);
  }

  private boolean isReleaseAlpha() {
    return "release_alpha".equals(this.target);
  }

  private boolean isProdTarget() {
    return "prod".equals(this.target) || "release".equals(this.target);
  }

  private boolean isReleaseNightlyAlpha() {
    return "release_nightly_alpha".equals(this.target);
  }

  private boolean isDevTarget() {
    return "dev".equals(this.target);
  }

  private boolean isStableTarget() {
    return "stable".equals(this.target);
  }

  private boolean isStagingTarget() {
    return "staging".equals(this.target);
  }

  /**
   * Checks run in a fixed order and the first match wins; for example, target "rc" matches the
   * nightly check and yields GRAPH_APP_ID_RELEASE_NIGHTLY, while an unknown or null target falls
   * back to the prod id.
   */
  private String resolveGraphAppId() {
    // Graph App Mapping
    if (this.isStableTarget()) {
      return "GRAPH_APP_ID_STABLE";
    } else if (this.isStagingTarget()) {
      return "GRAPH_APP_ID_STAGING";
    } else if (this.isDevTarget()) {
      return "GRAPH_APP_ID_DEV";
    } else if (this.isProdTarget()) {
      return "GRAPH_APP_ID_PROD";
    } else if (this.isReleaseNightly()) {
      return "GRAPH_APP_ID_RELEASE_NIGHTLY";
    } else if (this.isReleaseNightlyAlpha()) {
      return "GRAPH_APP_ID_RELEASE_NIGHTLY_ALPHA";
    } else if (this.isReleaseAlpha()) {
      return "GRAPH_APP_ID_RELEASE_ALPHA";
    } else {
      return "GRAPH_APP_ID_PROD";
    }
  }

  /**
   * Uses the same target order and fallback as resolveGraphAppId, so a given target takes the same
   * branch in both methods.
   */
  private String resolveAppId() {
    // App Mapping
    if (this.isStableTarget()) {
      return "APP_ID_STABLE";
    } else if (this.isStagingTarget()) {
      return "APP_ID_STAGING";
    } else if (this.isDevTarget()) {
      return "APP_ID_DEV";
    } else if (this.isProdTarget()) {
      return "APP_ID_PROD";
    } else if (this.isReleaseNightly()) {
      return "APP_ID_RELEASE_NIGHTLY";
    } else if (this.isReleaseNightlyAlpha()) {
      return "APP_ID_RELEASE_NIGHTLY_ALPHA";
    } else if (this.isReleaseAlpha()) {
      return "APP_ID_RELEASE_ALPHA";
    } else {
      return "APP_ID_PROD";
    }
  }

  /**
   * Null after any decoding or JSON failure; otherwise the JSON text of the payload.
   */
  @Nullable public String decodedPayload = null;
  @Nullable public String cloudBinaryId = null;
  /**
   * These defaults remain only if resolution never runs.
   */
  public String graphAppId = "GRAPH_APP_ID_RELEASE_NIGHTLY";
  public String appId = "APP_ID_RELEASE_NIGHTLY";
  @Nullable public String worldId = null;
  @Nullable private String intentId = null;
  @Nullable private String instanceId = null;
  @Nullable private String target;
  /**
   * Null unless both override host and port were supplied in dogfood or headless mode; holds the
   * keys override_host and override_port.
   */
  @Nullable public Map<String, String> overrideParams;
}
