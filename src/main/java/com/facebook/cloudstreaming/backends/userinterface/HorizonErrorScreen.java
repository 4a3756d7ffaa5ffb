/*
 * Shows a full-screen error panel for a streaming failure. showError maps the exception message to
 * an error type by searching for known tokens, picks the title and description strings for that
 * type, writes them into the title and message views, logs the result, and raises the panel above
 * its siblings. Views are looked up once in the constructor and any of them may be absent, so
 * every method checks for null and skips what is missing. The exit button's listener is installed
 * separately through setExitClickListener and does not depend on showError having run.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.userinterface.CloudStreamingErrorScreen;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

/** Horizon implementation of {@link CloudStreamingErrorScreen}. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonErrorScreen implements CloudStreamingErrorScreen {

  /**
   * Root of the error panel. Its visibility is what isVisible reports, and its context supplies
   * the string resources.
   */
  private final @Nullable LinearLayout errorLayout;
  private final @Nullable TextView titleView;
  private final @Nullable TextView messageView;
  private final @Nullable Button exitButton;
  private final @Nullable CloudStreamingLogger logger;
  /**
   * These hold the last error type, title and description shown. They stay set after showError
   * returns and are reused in the log metadata.
   */
  private String errorType = "";
  private String titleText = "";
  private String descriptionText = "";

  /**
   * Each findViewById result is cast and stored as it is, so a missing id leaves that field null
   * instead of failing here.
   */
  public HorizonErrorScreen(ViewGroup viewGroup, @Nullable CloudStreamingLogger logger) {
    this.logger = logger;
    this.errorLayout = (LinearLayout) viewGroup.findViewById(R.id.cloud_streaming_error);
    this.titleView = (TextView) viewGroup.findViewById(R.id.cloud_streaming_error_title);
    this.messageView = (TextView) viewGroup.findViewById(R.id.cloud_streaming_error_message);
    this.exitButton = (Button) viewGroup.findViewById(R.id.cloud_streaming_error_exit);
  }

  @Override
  public final void setExitClickListener(final View.OnClickListener onClickListener) {
    // If the layout has no exit button, the listener is dropped. Otherwise it replaces any earlier
    // listener and is wrapped so that each click is traced before it is forwarded.
    if (this.exitButton != null) {
      this.exitButton.setOnClickListener(
          v -> {
            TraceLog.log("HorizonErrorScreen", "onClick");
            onClickListener.onClick(v);
          });
    }
  }

  @Override
  public final boolean isVisible() {
    // Reports false when the panel was not found, so a caller cannot tell a hidden panel from a
    // missing one.
    return this.errorLayout != null && this.errorLayout.getVisibility() == View.VISIBLE;
  }

  @Override
  @SuppressWarnings({"StringFormatInvalid"})
  public final void showError(CloudStreamingException exception) {
    TraceLog.log("HorizonErrorScreen", "show %s", exception.getMessage());
    // Without a logger the screen is shown but nothing is logged.
    if (this.logger != null || this.errorLayout != null) {
      // The whole display path, including the CLIENT_ERROR_SCREEN_DISPLAYED event, runs only when
      // there is a panel. Without one, only the CONNECTION_ERROR event below is sent.
      if (this.errorLayout != null) {
        // These generic strings are used for every type that the switch below does not handle.
        int titleId = R.string.error_screen_title;
        int descriptionId = R.string.error_screen_description;
        if (this.errorLayout != null) {
          String errorTypeReason = "WWW_CANARY_GAME_EXCEPTION";
          if (exception != null && exception.getMessage() != null) {
            String strippedReason = exception.getMessage().toString();
            // The checks run in this fixed order and the first token found wins. For example, a
            // message holding both CAPACITY_ERROR and GAME_NODE_IN_USE is classified as
            // GAME_NODE_IN_USE. A message that matches none of the tokens, or a missing message,
            // becomes UNKNOWN.
            if (strippedReason.contains("GAME_NODE_TERMINATING")) {
              errorTypeReason = "GAME_NODE_TERMINATING";
            } else if (strippedReason.contains("GAME_NODE_IN_USE")) {
              errorTypeReason = "GAME_NODE_IN_USE";
            } else if (strippedReason.contains("NO_AVAILABLE_REGIONS")) {
              errorTypeReason = "NO_AVAILABLE_REGIONS";
            } else if (strippedReason.contains("UPGRADE_TWILIGHT_FOR_ANDROID")) {
              errorTypeReason = "UPGRADE_TWILIGHT_FOR_ANDROID";
            } else if (strippedReason.contains("ACCESS_TOKEN_GEN_FAILED")) {
              errorTypeReason = "ACCESS_TOKEN_GEN_FAILED";
            } else if (strippedReason.contains("CAPACITY_ERROR")) {
              errorTypeReason = "CAPACITY_ERROR";
            } else if (strippedReason.contains("GAME_NODE_RESERVED")) {
              errorTypeReason = "GAME_NODE_RESERVED";
            } else if (strippedReason.contains("KARMA_FILTER_LIMIT_REACHED")) {
              errorTypeReason = "KARMA_FILTER_LIMIT_REACHED";
            } else if (strippedReason.contains("WWW_RECONNECT_XPLAT_NOT_ALLOWED")) {
              errorTypeReason = "WWW_RECONNECT_XPLAT_NOT_ALLOWED";
            } else if (strippedReason.contains("WWW_LB_CONNECTION_FAILED")) {
              errorTypeReason = "WWW_LB_CONNECTION_FAILED";
            } else if (strippedReason.contains("WWW_LB_CONNECTION_CORE_ERROR")) {
              errorTypeReason = "WWW_LB_CONNECTION_CORE_ERROR";
            } else if (strippedReason.contains("WWW_CANARY_GAME_EXCEPTION")) {
              errorTypeReason = "WWW_CANARY_GAME_EXCEPTION";
            } else {
              errorTypeReason = "UNKNOWN";
            }
          } else {
            errorTypeReason = "UNKNOWN";
          }

          this.errorType = errorTypeReason;
          // Only four types get their own text. GAME_NODE_IN_USE replaces both title and
          // description; the other three replace only the description and keep the generic title.
          switch (errorTypeReason) {
            case "GAME_NODE_IN_USE":
              {
                titleId = R.string.game_node_in_use_text;
                descriptionId = R.string.game_node_in_use_description_text;
                break;
              }
            case "GAME_NODE_TERMINATING":
              {
                descriptionId = R.string.game_node_terminating_text;
                break;
              }
            case "NO_AVAILABLE_REGIONS":
              {
                descriptionId = R.string.region_unavailable_text;
                break;
              }
            case "UPGRADE_TWILIGHT_FOR_ANDROID":
              {
                descriptionId = R.string.unsupported_twilight_version;
                break;
              }
            default:
              {
                break;
              }
          }

          // Resource ids are turned into text through the panel's own context, which is why this
          // runs only when the panel exists.
          this.titleText = this.errorLayout.getContext().getResources().getString(titleId);
          this.descriptionText =
              this.errorLayout.getContext().getResources().getString(descriptionId);
        }

        if (this.titleView != null) {
          this.titleView.setText(this.titleText);
        }

        if (this.messageView != null) {
          this.messageView.setText(this.descriptionText);
        }

        // Update the Title View with the new error message text
        if (this.titleView != null) {
          this.titleView.setText(this.titleText);
        }

        // Update the Message View with the new error message text
        if (this.messageView != null) {
          this.messageView.setText(this.descriptionText);
        }

        // Extra data from the exception is copied first, so the four fixed keys put afterwards
        // override any entry with the same name.
        Map<String, String> metadata = new HashMap<>();
        Map<String, String> errorExtraData = exception.getExtraData();
        if (errorExtraData != null) {
          metadata.putAll(errorExtraData);
        }
        metadata.put("errorType", this.errorType);
        // Every error shown here is marked true; the inactivity warning screen sends false for the
        // same key.
        metadata.put("isGameOver", "true");
        metadata.put("primaryText", this.titleText);
        metadata.put("secondaryText", this.descriptionText);
        if (this.logger != null) {
          this.logger.logEventWithException("CLIENT_ERROR_SCREEN_DISPLAYED", metadata, exception);
        }
        // The panel is raised above its sibling views before being made visible, so it draws over
        // them.
        this.errorLayout.bringToFront();
        this.errorLayout.setVisibility(View.VISIBLE);
      }

      // Sent on every call that has a logger, with empty metadata, after the panel (if there is
      // one) has been shown.
      if (this.logger != null) {
        this.logger.logEventWithException("CONNECTION_ERROR", new HashMap<>(), exception);
      }
    }
  }
}
