/*
 * Drives a loading screen with two runnables posted on one Handler. The first is a progress
 * animation that CloudStreamingLoadingScreenProgressRunnable advances by one step every 200 ms.
 * The second is a 60-second timeout that reports a "TIMEOUT" CloudStreamingException to the
 * HorizonClientListener. The fields progressRunnable and timeoutRunnable are non-null while their
 * callbacks are live, and setLoadingVisible and startProgress read them to decide what to restart.
 * setQueueState swaps between the progress view and the queue views, and entering the queue rearms
 * the timeout.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.HorizonClientListener;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudStreamingLoadingScreen {
  private final Context context;
  @Nullable private final RelativeLayout loadingLayout;
  @Nullable private final ProgressBar progressBar;
  @Nullable final ImageView screenshot;
  @Nullable public final TextView worldName;
  @Nullable public final TextView betaText;
  @Nullable private final TextView statusText;
  @Nullable private final TextView queueTitle;
  @Nullable public final TextView queuePosition;
  @Nullable private final Button queueExitButton;
  @Nullable private final AnimatedDotProgressBar loadingDots;
  final LoggerHelper logger;
  private final HorizonClientListener listener;
  /**
   * Runs from 0 to 100. At one step per 200 ms, a full run takes 100 × 200 = 20000 ms, which is
   * well inside the 60000 ms timeout.
   */
  int progress = 0;
  /**
   * A no-argument Handler binds to the constructing thread's Looper, so the object must be built
   * on a thread that has one, normally the UI thread.
   */
  final Handler handler = new Handler();
  private final int timeoutMillis;
  /**
   * Null means no timeout is pending. Hiding the screen resets it to null, and setLoadingVisible
   * uses that to rearm the timeout on the next show.
   */
  @Nullable private Runnable timeoutRunnable = null;
  /**
   * Stays non-null from startProgress until the runnable reaches 100 and clears it, which lets
   * setLoadingVisible tell a running animation from a finished one.
   */
  @Nullable Runnable progressRunnable = null;

  public CloudStreamingLoadingScreen(
      Context context,
      ViewGroup parent,
      View.OnClickListener queueExitClickListener,
      LoggerHelper logger,
      HorizonClientListener listener) {
    this.context = context;
    this.loadingLayout = (RelativeLayout) parent.findViewById(R.id.cloud_streaming_loading);
    this.progressBar = (ProgressBar) parent.findViewById(R.id.progress_bar);
    this.screenshot = (ImageView) parent.findViewById(R.id.horizon_world_screenshot);
    this.worldName = (TextView) parent.findViewById(R.id.horizon_world_name);
    this.betaText = (TextView) parent.findViewById(R.id.horizon_beta_text);
    this.statusText = (TextView) parent.findViewById(R.id.horizon_loading_status);
    this.queueTitle = (TextView) parent.findViewById(R.id.horizon_queue_position_title);
    this.queuePosition = (TextView) parent.findViewById(R.id.horizon_queue_position);
    this.queueExitButton = (Button) parent.findViewById(R.id.horizon_queue_exit);
    this.loadingDots = (AnimatedDotProgressBar) parent.findViewById(R.id.horizon_loading_dots);

    if (queueExitButton != null) {
      queueExitButton.setOnClickListener(queueExitClickListener);
    }

    this.logger = logger;
    this.listener = listener;
    // 60 seconds
    this.timeoutMillis = 60000;

    if (progressBar != null) {
      progressBar.setIndeterminate(false);
      progressBar.setProgress(0);
    }
    // progressRunnable is still null here, so this call runs startProgress, which arms the
    // timeout, zeroes the bar and shows the loading state.
    setLoadingVisible(true);
  }

  public final void setLoadingVisible(boolean visible) {
    if (visible) {
      // Showing again during a run does not restart it. Once the runnable clears itself at 100,
      // the next show restarts from 0 and rearms the timeout.
      // A timeout cancelled by hiding is rearmed.
      if (progressRunnable == null) {
        startProgress();
      } else if (timeoutRunnable == null) {
        startTimeout();
      }
      if (loadingLayout != null) {
        loadingLayout.bringToFront();
        loadingLayout.setVisibility(View.VISIBLE);
      }
    } else {
      // Hiding cancels only the timeout. The progress runnable keeps stepping while the screen is
      // hidden.
      if (loadingLayout != null) {
        if (timeoutRunnable != null) {
          handler.removeCallbacks(timeoutRunnable);
          timeoutRunnable = null;
        }
        loadingLayout.setVisibility(View.GONE);
      }
    }
  }

  public final void setQueueState(boolean inQueue) {
    if (inQueue) {
      // Entering the queue restarts the full 60 s wait, replacing any earlier timeout. Leaving the
      // queue does not touch the timeout.
      startTimeout();
      if (progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
      if (statusText != null) {
        statusText.setText(R.string.cloud_streaming_queue_text);
      }
      if (queueTitle != null) {
        queueTitle.setVisibility(View.VISIBLE);
      }
      if (queuePosition != null) {
        queuePosition.setVisibility(View.VISIBLE);
      }
      if (queueExitButton != null) {
        queueExitButton.setVisibility(View.VISIBLE);
      }
      if (loadingDots != null) {
        loadingDots.setVisibility(View.GONE);
      }
    } else {
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
      if (statusText != null) {
        statusText.setText(R.string.cloud_streaming_loading_text);
      }
      if (queueTitle != null) {
        queueTitle.setVisibility(View.GONE);
      }
      if (queuePosition != null) {
        queuePosition.setVisibility(View.GONE);
      }
      if (queueExitButton != null) {
        queueExitButton.setVisibility(View.GONE);
      }
      if (loadingDots != null) {
        loadingDots.setVisibility(View.VISIBLE);
      }
    }
  }

  private void startTimeout() {
    // Removing the earlier callback keeps at most one timeout posted. Without it, repeated calls
    // would stack timeouts and report the error more than once.
    if (timeoutRunnable != null) {
      handler.removeCallbacks(timeoutRunnable);
    }
    timeoutRunnable = () -> listener.onSessionError(new CloudStreamingException("TIMEOUT"));
    handler.postDelayed(timeoutRunnable, timeoutMillis);
  }

  /**
   * Restarts the animation from 0 and rearms the timeout, so calling it mid-run sends the bar back
   * to empty.
   */
  public final void startProgress() {
    startTimeout();
    if (progressRunnable != null) {
      // Removing the old runnable stops two chains from stepping the same counter, which would
      // double the speed.
      handler.removeCallbacks(progressRunnable);
    }
    setProgressValue(0);
    // Resets to the non-queue views, so the progress bar is visible again after a queue.
    setQueueState(false);
    progressRunnable = new CloudStreamingLoadingScreenProgressRunnable(this);
    handler.postDelayed(progressRunnable, 200);
  }

  /**
   * The value goes straight to the ProgressBar, whose default maximum of 100 matches the
   * runnable's end point.
   */
  final void setProgressValue(int value) {
    progress = value;
    if (progressBar != null) {
      progressBar.setProgress(progress);
    }
  }
}
