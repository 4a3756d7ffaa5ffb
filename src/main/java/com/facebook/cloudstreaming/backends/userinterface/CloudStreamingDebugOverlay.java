/*
 * Fills a debug text view with session details and wires a button that shows or hides a drawer.
 * Callers set the public fields and then call updateDebugText, because assigning a field does not
 * refresh the view. A second button forwards clicks to the openPui listener supplied by the
 * caller. Every view is looked up by id and may be null, and each use is guarded.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingDebugOverlay {
  @Nullable public final LinearLayout overlayLayout;
  @Nullable private final LinearLayout drawerLayout;
  @Nullable private final TextView debugText;

  /**
   * Empty strings mean "not known", and updateDebugText leaves their lines out of the text.
   */
  public String overrideHost = "";
  public String overridePort = "";
  public String cloudSessionId = "";
  public String appId = "";
  /**
   * The only nullable detail, so its check also guards against null before the emptiness test.
   */
  public @Nullable String worldId = null;
  public String buildId = "";
  public String buildVersion = "";
  public String buildChannel = "";
  public String horizonSessionId = "";
  public boolean isPrewarmed = false;
  public boolean isReconnect = false;
  private String clientAddress = "";

  public CloudStreamingDebugOverlay(ViewGroup parent, View.OnClickListener openPui) {
    this.overlayLayout = (LinearLayout) parent.findViewById(R.id.cloud_streaming_debug_overlay);
    this.drawerLayout = (LinearLayout) parent.findViewById(R.id.cloud_streaming_debug_drawer);
    this.debugText = (TextView) parent.findViewById(R.id.cloud_streaming_debug_text);
    // Runs before any field has been set, so the first text is "native player", isPrewarmed: false
    // and isReconnect: false, each on its own line.
    updateDebugText();

    Button drawerButton = (Button) parent.findViewById(R.id.cloud_streaming_debug_button);
    if (drawerButton != null) {
      // Flips the drawer between VISIBLE and GONE, so a drawer that starts as INVISIBLE becomes
      // VISIBLE on the first click.
      drawerButton.setOnClickListener(
          view -> {
            if (drawerLayout != null) {
              if (drawerLayout.getVisibility() == View.VISIBLE) {
                drawerLayout.setVisibility(View.GONE);
              } else {
                drawerLayout.setVisibility(View.VISIBLE);
              }
            }
          });
    }

    Button openPuiButton = (Button) parent.findViewById(R.id.cloud_streaming_debug_open_pui_button);
    if (openPuiButton != null) {
      openPuiButton.setOnClickListener(openPui);
    }
  }

  public final void updateDebugText() {
    if (debugText != null) {
      StringBuilder text = new StringBuilder("native player\n");

      // The override line appears only when both parts are set, so a host without a port prints
      // nothing.
      if (!overrideHost.isEmpty() && !overridePort.isEmpty()) {
        text.append("override: ").append(overrideHost).append(":").append(overridePort).append("\n");
      }
      if (!cloudSessionId.isEmpty()) {
        text.append("cloudSessionId: ").append(cloudSessionId).append("\n");
      }
      if (!appId.isEmpty()) {
        text.append("appId: ").append(appId).append("\n");
      }
      if (worldId != null && !worldId.isEmpty()) {
        text.append("worldId: ").append(worldId).append("\n");
      }
      if (!buildId.isEmpty()) {
        text.append("buildId: ").append(buildId).append("\n");
      }
      if (!buildVersion.isEmpty()) {
        text.append("buildVersion: ").append(buildVersion).append("\n");
      }
      if (!buildChannel.isEmpty()) {
        text.append("buildChannel: ").append(buildChannel).append("\n");
      }
      if (!horizonSessionId.isEmpty()) {
        text.append("horizonSessionId: ").append(horizonSessionId).append("\n");
      }
      // The two flags are always printed, even when false, unlike the string fields.
      text.append("isPrewarmed: ").append(isPrewarmed).append("\n");
      text.append("isReconnect: ").append(isReconnect).append("\n");
      if (!clientAddress.isEmpty()) {
        text.append("clientAddress: ").append(clientAddress).append("\n");
      }

      debugText.setText(text.toString());
    }
  }
}
