/*
 * Wraps the exit confirmation panel. The constructor finds the panel and its two buttons; keep
 * playing only hides the panel, while exit forwards the click to a listener supplied through
 * setExitClickListener. show raises the panel above its siblings and makes it visible.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.userinterface.CloudStreamingExitScreen;
import com.facebook.infer.annotation.Nullsafe;

/** Horizon implementation of {@link CloudStreamingExitScreen}. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonExitScreen implements CloudStreamingExitScreen {

  private final @Nullable LinearLayout exitLayout;
  private @Nullable Button exitButton = null;

  public HorizonExitScreen(ViewGroup viewGroup) {
    this.exitLayout = (LinearLayout) viewGroup.findViewById(R.id.cloud_streaming_exit);
    // Without the panel no button is looked up, so exitButton stays null and setExitClickListener
    // does nothing.
    if (this.exitLayout == null) {
      return;
    }

    this.exitButton = (Button) viewGroup.findViewById(R.id.cloud_streaming_exit_exit);
    Button keepPlayingButton =
        (Button) viewGroup.findViewById(R.id.cloud_streaming_exit_keep_playing);
    if (keepPlayingButton != null) {
      // Keep playing only hides the panel locally, and no caller is told about it.
      keepPlayingButton.setOnClickListener(
          v -> {
            TraceLog.log("HorizonExitScreen", "onClick keepPlaying Button");
            if (exitLayout != null) {
              this.exitLayout.setVisibility(View.GONE);
            }
          });
    }
  }

  @Override
  public final void setExitClickListener(final View.OnClickListener onClickListener) {
    // Replaces any earlier exit listener. Each click is traced and then forwarded.
    if (this.exitButton != null) {
      this.exitButton.setOnClickListener(
          v -> {
            TraceLog.log("HorizonExitScreen", "onClick exit Button");
            onClickListener.onClick(v);
          });
    }
  }

  @Override
  public final void show() {
    TraceLog.log("HorizonExitScreen", "show");
    if (this.exitLayout != null) {
      this.exitLayout.bringToFront();
      this.exitLayout.setVisibility(View.VISIBLE);
    }
  }
}
