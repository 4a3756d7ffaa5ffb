/*
 * Binds the error screen's layout, title and message views, looked up by id in the parent, and
 * wires the exit button to the caller's listener. It does not show the layout or fill in any text.
 * Those views, the logger and the errorDetails and errorSubtitle strings are public for other code
 * to use.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingErrorScreen {
  @Nullable public final LinearLayout errorLayout;
  @Nullable public final TextView titleView;
  @Nullable public final TextView messageView;
  public final LoggerHelper logger;
  public String errorDetails = "";
  public String errorSubtitle = "";

  public CloudStreamingErrorScreen(
      ViewGroup parent, View.OnClickListener listener, LoggerHelper logger) {
    this.logger = logger;
    // findViewById returns null when the parent lacks the id, which is why these fields are
    // nullable.
    this.errorLayout = (LinearLayout) parent.findViewById(R.id.cloud_streaming_error);
    this.titleView = (TextView) parent.findViewById(R.id.cloud_streaming_error_title);
    this.messageView = (TextView) parent.findViewById(R.id.cloud_streaming_error_message);

    // If the exit button is missing, no listener is attached and the screen offers no way out by
    // itself.
    Button exitButton = (Button) parent.findViewById(R.id.cloud_streaming_error_exit);
    if (exitButton != null) {
      exitButton.setOnClickListener(listener);
    }
  }
}
