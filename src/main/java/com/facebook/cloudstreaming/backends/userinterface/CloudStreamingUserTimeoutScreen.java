/*
 * Wires a session-timeout layout, found by id, to two caller listeners: exit and play again. It
 * neither shows nor hides the layout, so visibility is left to the caller and its listeners.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingUserTimeoutScreen {
  @Nullable public final LinearLayout timeoutLayout;
  public final LoggerHelper logger;

  public CloudStreamingUserTimeoutScreen(
      ViewGroup parent,
      View.OnClickListener cancelListener,
      View.OnClickListener cloudSessionPlayAgainListener,
      LoggerHelper logger) {
    this.logger = logger;
    this.timeoutLayout = (LinearLayout) parent.findViewById(R.id.cloud_streaming_timeout_root);
    // Neither button is wired unless the root layout is found, even when the buttons themselves
    // exist.
    if (timeoutLayout != null) {
      Button cancelButton = (Button) parent.findViewById(R.id.cloud_streaming_timeout_exit);
      if (cancelButton != null) {
        cancelButton.setOnClickListener(cancelListener);
      }
      Button cloudSessionPlayAgainButton =
          (Button) parent.findViewById(R.id.cloud_streaming_timeout_play_again);
      if (cloudSessionPlayAgainButton != null) {
        // Play again is passed straight through, so any restart and any hiding of this layout
        // happen in the caller's listener.
        cloudSessionPlayAgainButton.setOnClickListener(cloudSessionPlayAgainListener);
      }
    }
  }
}
