/*
 * Wires an inactivity warning layout, found by id, to two caller listeners. Cancel goes straight
 * to its listener. Keep playing first hides the warning and then calls its listener. Nothing in
 * this class makes the warning visible.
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
public class CloudStreamingInactivityWarningScreen {
  @Nullable public final LinearLayout warningLayout;
  public final LoggerHelper logger;

  public CloudStreamingInactivityWarningScreen(
      ViewGroup parent,
      View.OnClickListener cancelListener,
      View.OnClickListener keepPlayingListener,
      LoggerHelper logger) {
    this.logger = logger;
    this.warningLayout =
        (LinearLayout) parent.findViewById(R.id.cloud_streaming_timeout_warning_root);
    // Both buttons are wired only when the root layout exists.
    if (warningLayout != null) {
      Button cancelButton =
          (Button) parent.findViewById(R.id.cloud_streaming_timeout_warning_exit);
      if (cancelButton != null) {
        // Cancel does not hide the warning here, so hiding it is up to the caller's listener.
        cancelButton.setOnClickListener(cancelListener);
      }
      Button keepPlayingButton =
          (Button) parent.findViewById(R.id.cloud_streaming_timeout_keep_playing);
      if (keepPlayingButton != null) {
        keepPlayingButton.setOnClickListener(
            (View v) -> {
              // The layout is hidden before the listener runs, so the listener sees it as GONE.
              if (this.warningLayout != null) {
                this.warningLayout.setVisibility(View.GONE);
              }
              keepPlayingListener.onClick(v);
            });
      }
    }
  }
}
