/*
 * Drives the loading panel shown while a streaming session starts. It shows a simulated progress
 * bar that ticks toward a target raised by the advance calls, a rotating status text, the world
 * name and screenshot, and a queue mode that swaps the progress bar for a queue position and an
 * exit button. All timed work goes through one Handler: the progress ticker, the queue timeout
 * that reports a TIMEOUT session error, and the status text updater, which is given the same
 * handler. showQueuePosition switches into queue mode and startProgressTicker switches back out of
 * it. release cancels pending callbacks and destroys the web view.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.facebook.R;
import com.facebook.cloudstreaming.HorizonClientListener;
import com.facebook.cloudstreaming.HorizonClientSDK;
import com.facebook.cloudstreaming.backends.fbcommon.Horizon2DMobileConfig;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.userinterface.CloudStreamingLoadingScreen;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

/** Horizon implementation of {@link CloudStreamingLoadingScreen}. */
@SuppressWarnings("RestrictTo")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonLoadingScreen implements CloudStreamingLoadingScreen {

  /**
   * Created without a Looper argument, so it binds to the thread that runs the constructor, and
   * that thread must have a Looper. It is also shared with the status text updater.
   */
  final Handler handler = new Handler();

  /**
   * A value of zero or less disables the queue timeout entirely.
   */
  private final long queueTimeoutMillis;

  private final @Nullable ProgressBar progressBar;
  final @Nullable ImageView worldScreenshot;
  private final @Nullable TextView worldNameView;
  private final @Nullable TextView betaTextView;
  private final @Nullable AnimatedDotProgressBar loadingDots;
  private final @Nullable TextView loadingStatusView;
  private final @Nullable TextView queuePositionTitleView;
  private final @Nullable TextView queuePositionView;
  private final @Nullable Button queueExitButton;
  private final @Nullable FbLinearLayout loadingFooter;
  private final @Nullable FbRelativeLayout loadingFrame;
  private final @Nullable LimboLoadingWebView limboWebView;
  private final @Nullable RelativeLayout loadingLayout;
  private final @Nullable HorizonClientListener clientListener;
  private @Nullable HorizonWorldLoadingStatusTextUpdater statusTextUpdater;

  /**
   * The pending timeout callback, or null when none is armed. setVisible uses null to decide
   * whether to rearm it.
   */
  private @Nullable Runnable queueTimeoutRunnable = null;

  /**
   * Non-null while the progress ticker is scheduled. setVisible(true) starts a new ticker only
   * when this is null.
   */
  @Nullable Runnable progressRunnable = null;

  /**
   * The current bar value and the cap the ticker climbs to. The cap starts at 30, and
   * advanceProgress only ever raises it.
   */
  int progress = 0;
  int progressTarget = 30;

  public HorizonLoadingScreen(
      Context context,
      ViewGroup viewGroup,
      @Nullable HorizonClientListener listener,
      long queueTimeoutMs) {
    this.loadingLayout = (RelativeLayout) viewGroup.findViewById(R.id.cloud_streaming_loading);
    this.progressBar = (ProgressBar) viewGroup.findViewById(R.id.progress_bar);
    this.worldScreenshot = (ImageView) viewGroup.findViewById(R.id.horizon_world_screenshot);
    this.worldNameView = (TextView) viewGroup.findViewById(R.id.horizon_world_name);
    this.betaTextView = (TextView) viewGroup.findViewById(R.id.horizon_beta_text);
    this.loadingStatusView = (TextView) viewGroup.findViewById(R.id.horizon_loading_status);
    this.queuePositionTitleView =
        (TextView) viewGroup.findViewById(R.id.horizon_queue_position_title);
    this.queuePositionView = (TextView) viewGroup.findViewById(R.id.horizon_queue_position);
    this.queueExitButton = (Button) viewGroup.findViewById(R.id.horizon_queue_exit);
    this.loadingDots = (AnimatedDotProgressBar) viewGroup.findViewById(R.id.horizon_loading_dots);
    this.limboWebView = (LimboLoadingWebView) viewGroup.findViewById(R.id.horizon_limbo);
    this.loadingFrame = (FbRelativeLayout) viewGroup.findViewById(R.id.horizon_loading_frame);
    this.loadingFooter = (FbLinearLayout) viewGroup.findViewById(R.id.horizon_loading_footer);

    // If Twilight, update colors, and positions of UI elements on the loading screen
    if (Horizon2DMobileConfig.isTwilightHorizonEnabled()) {
      // When isTwilightHorizonEnabled() is true, the frame gets a bottom-to-top gradient from the
      // loading background color to the frame color, the animated dots are removed from the frame,
      // and the progress bar moves to the end of the footer.
      if (this.loadingFrame != null) {
        ViewCompat.setBackground(
            this.loadingFrame,
            new ColorDrawable(ContextCompat.getColor(context, R.color.horizon_limbo_frame_color)));
        this.loadingFrame.setBackgroundColor(
            ContextCompat.getColor(context, R.color.horizon_limbo_frame_color));

        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] colors = {
          ContextCompat.getColor(context, R.color.horizon_loading_background_color),
          ContextCompat.getColor(context, R.color.horizon_limbo_frame_color)
        };
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        // This gradient replaces the solid color set just above as the frame background.
        this.loadingFrame.setBackground(gradientDrawable);

        this.loadingFrame.removeView(this.loadingDots);
      }

      if (this.loadingFooter != null) {
        this.loadingFooter.removeView(progressBar);
        // Removing the bar and adding it back moves it to the last position among the footer's
        // children.
        this.loadingFooter.addView(progressBar);
      }

      if (this.loadingStatusView != null) {
        this.loadingStatusView.setGravity(4);
        this.loadingStatusView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
    }
    this.clientListener = listener;
    this.queueTimeoutMillis = queueTimeoutMs;
    if (progressBar != null) {
      progressBar.setIndeterminate(false);
      progressBar.setProgress(0);
    }

    // The status text starts cycling as soon as the screen is built, before it is made visible.
    this.statusTextUpdater = new HorizonWorldLoadingStatusTextUpdater(
        context, handler, loadingStatusView);
    statusTextUpdater.start();
    // The observer is registered only when both the web view and an active client exist.
    if (limboWebView != null && HorizonClientSDK.activeClient != null) {
      HorizonClientSDK.activeClient.registerObserver(
          new LimboLoadingWebView.LimboTimerObserver(limboWebView));
    }
  }

  @Override
  public final void setQueueExitClickListener(final View.OnClickListener onClickListener) {
    if (this.queueExitButton != null) {
      this.queueExitButton.setOnClickListener(
          v -> {
            TraceLog.log("HorizonLoadingScreen", "onClick queue exit button");
            onClickListener.onClick(v);
          });
    }
  }

  @Override
  public final void release() {
    // Teardown runs in this order: detach the queue exit listener, cancel the two tracked
    // runnables and clear their fields, clear anything else still queued on the handler, stop the
    // status updater, and finally destroy the web view, which must not be used after destroy.
    if (this.queueExitButton != null) {
      this.queueExitButton.setOnClickListener(null);
    }

    if (this.queueTimeoutRunnable != null) {
      handler.removeCallbacks(queueTimeoutRunnable);
      queueTimeoutRunnable = null;
    }

    if (this.progressRunnable != null) {
      handler.removeCallbacks(progressRunnable);
      progressRunnable = null;
    }

    // A null token removes every pending callback and message on this handler, whoever posted it.
    handler.removeCallbacksAndMessages(null);

    if (statusTextUpdater != null) {
      statusTextUpdater.release();
    }

    if (limboWebView != null && limboWebView.webView != null) {
      limboWebView.webView.clearHistory();
      limboWebView.webView.clearCache(true);
      limboWebView.webView.clearView();
      limboWebView.webView.destroy();
    }
  }

  @Override
  public final void advanceToMidpoint() {
    advanceProgress(40);
  }

  @Override
  public final void advanceToNearlyComplete() {
    advanceProgress(99);
  }

  private void advanceProgress(int value) {
    // The target only rises, so calling advanceToNearlyComplete and then advanceToMidpoint leaves
    // it at 99. Example: with progress 12 and target 30, advanceToMidpoint sets progress to 30 at
    // once, and the ticker then climbs one step every 300 ms to 40.
    if (value > this.progressTarget) {
      // Jump to the previous target before raising it
      setProgress(this.progressTarget);
      this.progressTarget = value;
    }
  }

  @Override
  public final void setWorldInfo(String worldName, final String screenshotUrl, boolean showBeta) {
    if (this.worldNameView != null) {
      this.worldNameView.setText(worldName);
    }

    if (this.betaTextView != null) {
      this.betaTextView.setVisibility(showBeta ? View.VISIBLE : View.GONE);
    }

    // An empty URL skips the download and leaves the screenshot view unchanged.
    if (!screenshotUrl.isEmpty()) {
      AsyncBitmapLoader bitmapLoader =
          new AsyncBitmapLoader(
              new AsyncBitmapLoader.ImageRequestListenerCallbackInterface() {
                @Override
                public void onBitmapLoaded(@Nullable Bitmap bitmap) {
                  // A null bitmap leaves the screenshot view unchanged.
                  if (bitmap != null && worldScreenshot != null) {
                    worldScreenshot.setImageBitmap(bitmap);
                  }
                }

                @Override
                public void onError() {
                  if (HorizonClientSDK.activeClient != null) {
                    // A failure is only reported to the active client, if there is one; the screen
                    // itself shows nothing different.
                    HorizonClientSDK.activeClient.reportException(
                        new Exception(
                            "CloudStreamingLoadingScreen error downloading screenshotUrl: "
                                + screenshotUrl));
                  }
                }
              });
      bitmapLoader.execute(screenshotUrl);
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    TraceLog.log("HorizonLoadingScreen", "show %s", visible);

    if (visible) {
      // restore loading screen
      if (this.progressRunnable == null) {
        startProgressTicker();
      } else if (this.queueTimeoutRunnable == null) {
        // A timeout cancelled by hiding is rearmed.
        startQueueTimeout();
      }

      if (this.statusTextUpdater != null) {
        this.statusTextUpdater.start();
      }

      if (this.loadingLayout != null) {
        this.loadingLayout.bringToFront();
        this.loadingLayout.setVisibility(View.VISIBLE);
      }

    } else if (this.loadingLayout != null) {
      // Hiding cancels only the queue timeout. The progress ticker keeps running, so the bar has
      // moved on when the screen is shown again. Nothing here happens when the layout is missing.
      if (this.queueTimeoutRunnable != null) {
        handler.removeCallbacks(queueTimeoutRunnable);
        queueTimeoutRunnable = null;
      }

      this.loadingLayout.setVisibility(View.GONE);
    }
  }

  private void setQueueMode(boolean queueWarning) {
    TraceLog.log("HorizonLoadingScreen", "showQueueWarning %s", queueWarning);
    // Queue mode arms the timeout, stops the status text updater and shows the queue message.
    // Leaving queue mode restarts the updater and swaps the progress bar and dots back in.
    if (queueWarning) {
      startQueueTimeout();
      if (this.statusTextUpdater != null) {
        statusTextUpdater.release();
      }

      if (progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
      if (loadingStatusView != null) {
        loadingStatusView.setText(R.string.cloud_streaming_queue_text);
      }
      if (queuePositionTitleView != null) {
        queuePositionTitleView.setVisibility(View.VISIBLE);
      }
      if (queuePositionView != null) {
        queuePositionView.setVisibility(View.VISIBLE);
      }
      if (queueExitButton != null) {
        queueExitButton.setVisibility(View.VISIBLE);
      }
      if (loadingDots != null) {
        loadingDots.setVisibility(View.GONE);
      }
    } else {
      if (this.statusTextUpdater != null) {
        statusTextUpdater.start();
      }

      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
      if (queuePositionTitleView != null) {
        queuePositionTitleView.setVisibility(View.GONE);
      }
      if (queuePositionView != null) {
        queuePositionView.setVisibility(View.GONE);
      }
      if (queueExitButton != null) {
        queueExitButton.setVisibility(View.GONE);
      }
      if (loadingDots != null) {
        loadingDots.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public final void showQueuePosition(int position) {
    if (this.queuePositionView != null) {
      this.queuePositionView.setText(String.valueOf(position));
    }

    // Each position update rearms the queue timeout, so it fires only after queueTimeoutMillis
    // pass with no update. For example, with 60000 ms and an update every 10 s, it never fires.
    setQueueMode(true);
  }

  private void startQueueTimeout() {
    if (queueTimeoutMillis > 0) {
      // Any earlier timeout is cancelled first, so at most one is pending.
      if (this.queueTimeoutRunnable != null) {
        handler.removeCallbacks(this.queueTimeoutRunnable);
      }

      this.queueTimeoutRunnable =
          () -> {
            if (clientListener != null) {
              // The error goes to the client listener, not to any screen here. Without a listener,
              // the timeout passes silently.
              clientListener.onSessionError(new CloudStreamingException("TIMEOUT"));
            }
          };
      handler.postDelayed(this.queueTimeoutRunnable, queueTimeoutMillis);
    }
  }

  @Override
  public final void startProgressTicker() {
    // The timeout is armed first, then the bar is reset to 0 and queue mode is left. The target is
    // not reset, so after advanceToNearlyComplete a restarted ticker climbs all the way to 99.
    startQueueTimeout();

    if (progressRunnable != null) {
      handler.removeCallbacks(progressRunnable);
    }
    setProgress(0);
    setQueueMode(false);

    progressRunnable =
            new Runnable() {
              @Override
              public void run() {
                // At the target, min keeps the value the same and the runnable reposts itself
                // every 300 ms, so it resumes climbing as soon as advanceProgress raises the
                // target. Going from 0 to the initial 30 takes 30 ticks, about 9 seconds.
                if (progress <= progressTarget) {
                  int newProgress = Math.min(progress + 1, progressTarget);
                  setProgress(newProgress);
                  handler.postDelayed(this, 300);
                } else if (progressRunnable != null) {
                  handler.removeCallbacks(progressRunnable);
                  progressRunnable = null;
                }
              }
            };
    handler.postDelayed(progressRunnable, 300);
  }

  /*
   * Sets the loading screen progress bar to the given progress percentage.
   * @param progress the progress percentage as an integer.
   */
  final void setProgress(int progress) {
    // The value is stored even when the bar is missing, so the ticker reads it on its next tick.
    this.progress = progress;

    if (progressBar != null) {
      progressBar.setProgress(progress);
    }
  }
}
