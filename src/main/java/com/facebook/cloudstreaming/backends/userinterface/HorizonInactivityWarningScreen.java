/*
 * Wraps the inactivity warning panel, which has exit and keep-playing buttons whose click handlers
 * come from the caller. show logs a CONNECTION_TIMEOUT_WARNING event describing the warning and
 * then raises the panel. Keep playing hides the panel before forwarding the click, while exit
 * forwards the click without hiding anything.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.userinterface.CloudStreamingInactivityWarningScreen;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

/** Horizon implementation of {@link CloudStreamingInactivityWarningScreen}. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonInactivityWarningScreen implements CloudStreamingInactivityWarningScreen {

  private final @Nullable LinearLayout warningLayout;
  private @Nullable Button exitButton = null;
  private @Nullable Button keepPlayingButton = null;
  private final @Nullable CloudStreamingLogger logger;

  public HorizonInactivityWarningScreen(
      ViewGroup viewGroup, @Nullable CloudStreamingLogger logger) {
    this.logger = logger;
    this.warningLayout =
        (LinearLayout) viewGroup.findViewById(R.id.cloud_streaming_timeout_warning_root);
    // Returning early leaves both buttons null, so neither listener setter does anything when the
    // panel is missing.
    if (this.warningLayout == null) {
      return;
    }

    this.exitButton = (Button) viewGroup.findViewById(R.id.cloud_streaming_timeout_warning_exit);
    this.keepPlayingButton =
        (Button) viewGroup.findViewById(R.id.cloud_streaming_timeout_keep_playing);
  }

  @Override
  public final void setExitClickListener(final View.OnClickListener onClickListener) {
    if (this.exitButton != null) {
      this.exitButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              TraceLog.log("HorizonInactivityWarningScreen", "onClick exit Button");
              onClickListener.onClick(v);
            }
          });
    }
  }

  @Override
  public final void setKeepPlayingClickListener(final View.OnClickListener onClickListener) {
    if (this.keepPlayingButton != null) {
      this.keepPlayingButton.setOnClickListener(
          v -> {
            TraceLog.log("HorizonInactivityWarningScreen", "onClick keepPlaying Button");
            if (this.warningLayout != null) {
              // The panel is hidden before the caller's listener runs, so the listener already
              // sees it gone.
              this.warningLayout.setVisibility(View.GONE);
            }
            onClickListener.onClick(v);
          });
    }
  }

  @Override
  public final void show() {
    TraceLog.log("HorizonInactivityWarningScreen", "show");
    // Without a logger the warning is shown but not logged.
    if (this.warningLayout != null) {
      Map<String, String> metadata = new HashMap<>();
      metadata.put("errorType", "CONNECTION_TIMEOUT_WARNING");
      // The session continues after a warning, so isGameOver is false, and secondaryText is sent
      // empty.
      metadata.put("isGameOver", "false");
      // The primary text is resolved through the panel's context, which is why this block needs
      // the panel to exist.
      metadata.put(
          "primaryText",
          this.warningLayout
              .getContext()
              .getResources()
              .getString(R.string.user_timeout_warning));
      metadata.put("secondaryText", "");
      if (this.logger != null) {
        // The exception argument is null because the warning carries no exception.
        this.logger.logEventWithException("CONNECTION_TIMEOUT_WARNING", metadata, null);
      }

      this.warningLayout.bringToFront();
      this.warningLayout.setVisibility(View.VISIBLE);
    }
  }
}
