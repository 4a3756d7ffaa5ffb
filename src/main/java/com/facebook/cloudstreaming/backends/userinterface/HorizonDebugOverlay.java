/*
 * Runs a debug panel for a streaming session: it finds its views inside a container by id, gathers
 * session and build details through chaining setters, and shows them as text. The setters only
 * store values, and the text view changes only when refreshDebugText runs, so callers set fields
 * and then refresh. A debug button toggles a drawer between visible and gone, and an open-PUI
 * button forwards clicks to a listener supplied later. Any view reference is null when the
 * container lacks that id, and every method that uses one checks it first.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.cloudstreaming.userinterface.CloudStreamingDebugOverlay;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonDebugOverlay implements CloudStreamingDebugOverlay {
  /**
   * Assigned once in the constructor from findViewById; each is null if its id is not in the
   * container.
   */
  @Nullable private final LinearLayout overlayView;
  @Nullable private final LinearLayout drawerView;
  @Nullable private final TextView debugText;
  @Nullable private final Button openPuiButton;

  /**
   * Strings start empty, and an empty value is left out of the debug text; worldId is the only one
   * that may be null.
   */
  private String overrideKey = "";
  private String overrideValue = "";
  private String cloudSessionId = "";
  private String appId = "";
  @Nullable private String worldId = null;
  private String buildId = "";
  private String buildVersion = "";
  private String buildChannel = "";
  private String horizonSessionId = "";
  private boolean isPrewarmed = false;
  /**
   * Set to true only by markReconnect and never cleared on this instance.
   */
  private boolean isReconnect = false; // indicates if this instance reconnected to an existing session
  /**
   * Printed only when it is not empty.
   */
  private String clientAddress = "";

  public HorizonDebugOverlay(ViewGroup container) {
    this.overlayView = container.findViewById(R.id.cloud_streaming_debug_overlay);
    this.drawerView = container.findViewById(R.id.cloud_streaming_debug_drawer);
    this.debugText = container.findViewById(R.id.cloud_streaming_debug_text);
    // Refreshing here means that, before any setter runs, the text reads "native player" with
    // isPrewarmed false and isReconnect false.
    refreshDebugText();

    Button debugButton = container.findViewById(R.id.cloud_streaming_debug_button);
    if (debugButton != null) {
      // The drawer goes from VISIBLE to GONE; from any other state, GONE or INVISIBLE, it goes to
      // VISIBLE.
      debugButton.setOnClickListener(v -> {
        if (drawerView != null) {
          if (drawerView.getVisibility() == View.VISIBLE) {
            drawerView.setVisibility(View.GONE);
          } else {
            drawerView.setVisibility(View.VISIBLE);
          }
        }
      });
    }

    // Clicks on this button do nothing until setOpenPuiClickListener supplies a listener.
    openPuiButton = container.findViewById(R.id.cloud_streaming_debug_open_pui_button);
  }

  /** callback to be invoked when "Open PUI" button is clicked */
  @Override
  public final void setOpenPuiClickListener(View.OnClickListener listener) {
    // If the layout has no such button, the listener is silently dropped.
    if (openPuiButton != null) {
      openPuiButton.setOnClickListener(listener);
    }
  }

  @Override
  public final void setOverlayVisible(boolean isVisible) {
    if (overlayView == null) return;

    if (isVisible) {
      overlayView.setVisibility(View.VISIBLE);
      // Moving the overlay to the front of its parent's child order draws it above its siblings.
      overlayView.bringToFront();
    } else {
      overlayView.setVisibility(View.GONE);
    }
  }

  @Override
  public final CloudStreamingDebugOverlay setOverrideKey(String key) {
    // Like the other setters, this returns this for chaining and does not update the shown text.
    overrideKey = key;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setOverrideValue(String value) {
    overrideValue = value;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setCloudSessionId(String id) {
    cloudSessionId = id;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setAppId(String id) {
    appId = id;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setWorldId(@Nullable String id) {
    // Null and empty are both accepted here, and either one leaves the worldId line out.
    worldId = id;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setBuildId(String id) {
    buildId = id;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setBuildVersion(String version) {
    buildVersion = version;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setBuildChannel(String channel) {
    buildChannel = channel;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setHorizonSessionId(String id) {
    horizonSessionId = id;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay setPrewarmed(boolean isPrewarmed) {
    this.isPrewarmed = isPrewarmed;
    return this;
  }

  @Override
  public final CloudStreamingDebugOverlay markReconnect() {
    this.isReconnect = true;
    return this;
  }

  @Override
  public final void refreshDebugText() {
    if (debugText != null) {
      // The text is rebuilt from scratch on every call, so a field set back to empty drops its
      // line.
      final StringBuilder buff = new StringBuilder();
      buff.append("native player\n");

      // Both key and value must be non-empty; a key "x" with an empty value prints no override
      // line at all.
      if (!overrideKey.isEmpty() && !overrideValue.isEmpty()) {
        buff.append("override: ").append(overrideKey).append(":").append(overrideValue).append("\n");
      }

      if (!cloudSessionId.isEmpty()) {
        buff.append("cloudSessionId: ")
            .append(cloudSessionId)
            .append("\n");
      }

      if (!appId.isEmpty()) {
        buff.append("appId: ")
          .append(appId)
          .append("\n");
      }

      if (worldId != null && !worldId.isEmpty()) {
        buff.append("worldId: ")
          .append(worldId)
          .append("\n");
      }

      if (!buildId.isEmpty()) {
        buff.append("buildId: ")
            .append(buildId)
            .append("\n");
      }

      if (!buildVersion.isEmpty()) {
        buff.append("buildVersion: ")
            .append(buildVersion)
            .append("\n");
      }

      if (!buildChannel.isEmpty()) {
        buff.append("buildChannel: ")
          .append(buildChannel)
          .append("\n");
      }

      if (!horizonSessionId.isEmpty()) {
        buff.append("horizonSessionId: ")
            .append(horizonSessionId)
            .append("\n");
      }

      // The two flags are always printed, unlike the string fields.
      buff.append("isPrewarmed: ").append(isPrewarmed).append("\n");
      buff.append("isReconnect: ").append(isReconnect).append("\n");

      if (!clientAddress.isEmpty()) {
        buff.append("clientAddress: ").append(clientAddress).append("\n");
      }
      // Replaces the whole text view content with the rebuilt string.
      debugText.setText(buff.toString());
    }
  }
}
