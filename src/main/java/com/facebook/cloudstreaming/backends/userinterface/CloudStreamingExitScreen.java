/*
 * Manages a confirm-exit overlay with two buttons. Exit goes to the caller's listener, while keep
 * playing only hides the overlay locally. show() raises the overlay above its siblings and makes
 * it visible.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingExitScreen {
  @Nullable private final LinearLayout exitLayout;

  public CloudStreamingExitScreen(ViewGroup parent, View.OnClickListener exitListener) {
    this.exitLayout = (LinearLayout) parent.findViewById(R.id.cloud_streaming_exit);

    // Without the layout, neither button is wired, even if the buttons exist.
    if (exitLayout != null) {
      Button exitButton = (Button) parent.findViewById(R.id.cloud_streaming_exit_exit);
      if (exitButton != null) {
        exitButton.setOnClickListener(exitListener);
      }

      Button keepPlayingButton =
          (Button) parent.findViewById(R.id.cloud_streaming_exit_keep_playing);
      if (keepPlayingButton != null) {
        // Keep playing only hides the overlay and reports nothing to the caller.
        keepPlayingButton.setOnClickListener(
            (View v) -> {
              if (exitLayout != null) {
                exitLayout.setVisibility(View.GONE);
              }
            });
      }
    }
  }

  public final void show() {
    if (exitLayout != null) {
      // Bringing the layout to the front before making it visible makes it draw over the views
      // added after it.
      exitLayout.bringToFront();
      exitLayout.setVisibility(View.VISIBLE);
    }
  }
}
