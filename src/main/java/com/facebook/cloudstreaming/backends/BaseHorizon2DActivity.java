package com.facebook.cloudstreaming.backends;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.R;
import com.facebook.cloudstreaming.HorizonClientApi;
import com.facebook.cloudstreaming.HorizonClientListener;
import com.facebook.cloudstreaming.HorizonClientSDK;
import com.facebook.cloudstreaming.backends.twilight.Horizon2DActivity;
import com.facebook.cloudstreaming.backends.userinterface.DefaultHorizonUIFactory;
import com.facebook.cloudstreaming.input.virtualkeyboard.VirtualKeyboard;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.log.TraceCloudStreamingLogger;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.request.WorldContentResult;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.userinterface.CloudStreamingDebugOverlay;
import com.facebook.cloudstreaming.userinterface.CloudStreamingErrorScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingExitScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingInactivityWarningScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingLoadingScreen;
import com.facebook.cloudstreaming.userinterface.CloudStreamingPopupWarning;
import com.facebook.cloudstreaming.userinterface.CloudStreamingUIFactory;
import com.facebook.cloudstreaming.userinterface.CloudStreamingUserTimeoutScreen;

import javax.annotation.Nullable;

import shared.PipStateListener;

/**
 * The streaming screen: lays out the session's screens, shows what the session tells it, pauses
 * the session with the activity and closes it when the activity finishes.
 */
public abstract class BaseHorizon2DActivity extends Activity implements HorizonClientListener {
  public static boolean isActivityCreated;

  /** Set by the session launcher; null until the first resume. */
  @Nullable public HorizonClientApi client;
  public final LoggerHelper logger = new LoggerHelper(new TraceCloudStreamingLogger());
  public boolean pipArmed;
  public final PipStateListener activePipStateListener = enabled -> pipArmed = enabled;

  @Nullable public ViewGroup container;
  @Nullable public CloudStreamingLoadingScreen loadingScreen;
  @Nullable public CloudStreamingErrorScreen errorScreen;
  @Nullable public CloudStreamingExitScreen exitScreen;
  @Nullable public CloudStreamingInactivityWarningScreen inactivityWarningScreen;
  @Nullable public CloudStreamingUserTimeoutScreen userTimeoutScreen;
  @Nullable public CloudStreamingPopupWarning popupWarning;
  @Nullable public CloudStreamingDebugOverlay debugOverlay;
  @Nullable public VirtualKeyboard virtualKeyboard;

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.horizon_2d_streaming);
    container = findViewById(R.id.cloud_streaming_container);
    CloudStreamingUIFactory factory = new DefaultHorizonUIFactory(this, container, logger, this);
    loadingScreen = factory.createLoadingScreen(0);
    errorScreen = factory.createErrorScreen();
    exitScreen = factory.createExitScreen();
    inactivityWarningScreen = factory.createInactivityWarningScreen();
    userTimeoutScreen = factory.createUserTimeoutScreen();
    popupWarning = factory.createPopupWarning(3000, 300, 300);
    debugOverlay = factory.createDebugOverlay();
    loadingScreen.setQueueExitClickListener(v -> finish());
    errorScreen.setExitClickListener(v -> finish());
    exitScreen.setExitClickListener(v -> finish());
    inactivityWarningScreen.setExitClickListener(v -> finish());
    inactivityWarningScreen.setKeepPlayingClickListener(v -> notifyUserActivity());
    userTimeoutScreen.setClickListeners(v -> finish(), v -> recreate());
    loadingScreen.setVisible(true);
    loadingScreen.startProgressTicker();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (client != null && !isInPictureInPictureMode()) {
      client.pause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    releasePip();
  }

  @Override
  public void onDestroy() {
    if (client != null && isFinishing()) {
      client.close("activity_finished");
    }
    if (loadingScreen != null) {
      loadingScreen.release();
    }
    if (popupWarning != null) {
      popupWarning.stop();
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (exitScreen != null) {
      exitScreen.show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onUserLeaveHint() {
    super.onUserLeaveHint();
    // From API 31 the armed parameters enter picture-in-picture by themselves.
    if (pipArmed && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
      enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }
  }

  public void releasePip() {
    pipArmed = false;
  }

  public void onNetworkStateChanged(boolean connected) {
    TraceLog.log("BaseHorizon2DActivity", "network connected=%s", connected);
    if (!connected && popupWarning != null) {
      popupWarning.showWarning("NETWORK_QUALITY");
    }
  }

  public void onWorldContent(final WorldContentResult result) {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.setWorldInfo(result.name, result.imageUri, result.isBeta);
      }
    });
  }

  private void notifyUserActivity() {
    if (client != null) {
      client.notifyUserActivity();
    }
  }

  private void openUri(String uri) {
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    } catch (android.content.ActivityNotFoundException e) {
      TraceLog.logWithThrowable("BaseHorizon2DActivity", e, "no activity for %s", uri);
    }
  }

  @Override
  public void onGameReady() {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.advanceToNearlyComplete();
      }
    });
  }

  @Override
  public void onInactiveWarning() {
    runOnUiThread(() -> {
      if (inactivityWarningScreen != null) {
        inactivityWarningScreen.show();
      }
    });
  }

  @Override
  public void onUserTimeout() {
    runOnUiThread(() -> {
      if (userTimeoutScreen != null) {
        userTimeoutScreen.show();
      }
    });
  }

  @Override
  public void onRtcClosed() {
    TraceLog.log("BaseHorizon2DActivity", "rtc closed");
  }

  @Override
  public void onSdkInitialized(
      final String buildChannel,
      final String buildIdentifier,
      final String buildVersion,
      final String cloudSessionId,
      final String horizonSessionId,
      final boolean isPrewarmSession) {
    runOnUiThread(() -> {
      if (debugOverlay != null) {
        debugOverlay
            .setBuildChannel(buildChannel)
            .setBuildId(buildIdentifier)
            .setBuildVersion(buildVersion)
            .setCloudSessionId(cloudSessionId)
            .setHorizonSessionId(horizonSessionId)
            .setPrewarmed(isPrewarmSession)
            .refreshDebugText();
      }
    });
  }

  @Override
  public void onReadyToInteract() {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.setVisible(false);
      }
    });
  }

  @Override
  public void onReconnect() {
    runOnUiThread(() -> {
      if (debugOverlay != null) {
        debugOverlay.markReconnect().refreshDebugText();
      }
    });
  }

  @Override
  public void onPersonalUIStateChanged(boolean isOpen) {
    TraceLog.log("BaseHorizon2DActivity", "personal ui open=%s", isOpen);
  }

  @Override
  public void onSoftKeyboardStateChanged(boolean open) {
    TraceLog.log("BaseHorizon2DActivity", "soft keyboard open=%s", open);
    runOnUiThread(() -> setSoftKeyboardOpen(open));
  }

  /** Typed text goes to the session as IME events; the field is made on first open. */
  private void setSoftKeyboardOpen(boolean open) {
    if (container == null) {
      return;
    }
    if (virtualKeyboard == null) {
      virtualKeyboard =
          new VirtualKeyboard(
              this,
              container,
              logger,
              event -> {
                if (client != null) {
                  client.handleImeEvent(event);
                }
              });
    }
    InputMethodManager inputMethodManager =
        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (open) {
      virtualKeyboard.editText.requestFocus();
      inputMethodManager.showSoftInput(virtualKeyboard.editText, 0);
    } else {
      inputMethodManager.hideSoftInputFromWindow(virtualKeyboard.editText.getWindowToken(), 0);
      virtualKeyboard.editText.clearFocus();
    }
  }

  @Override
  public void onClipboardTextSet() {
    TraceLog.log("BaseHorizon2DActivity", "clipboard set");
  }

  @Override
  public void onSocialOverlayAction(String eventType, String overlayType, String extraInformation) {
    TraceLog.log("BaseHorizon2DActivity", "social overlay %s %s", eventType, overlayType);
  }

  @Override
  public void onRedirect(final String destination) {
    for (String prefix : Horizon2DActivity.ALLOWED_REDIRECT_PREFIXES) {
      if (destination.startsWith(prefix)) {
        runOnUiThread(() -> openUri(destination));
        return;
      }
    }
    TraceLog.log("BaseHorizon2DActivity", "redirect refused %s", destination);
  }

  @Override
  public void onOpenShareSheet(String text, String title, String url) {
    final Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
    final Intent chooser = Intent.createChooser(send, title);
    runOnUiThread(() -> startActivity(chooser));
  }

  @Override
  public void onOpenExternalLink(final String link) {
    runOnUiThread(() -> openUri(link));
  }

  @Override
  public void onVideoViewReady(final CloudRTCVideoView videoView) {
    runOnUiThread(() -> {
      if (container != null && videoView.getParent() == null) {
        container.addView(
            videoView,
            0,
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
    });
  }

  @Override
  public void onSessionClosed(String status) {
    TraceLog.log("BaseHorizon2DActivity", "session closed %s", status);
    if (HorizonClientSDK.activeClient == client) {
      HorizonClientSDK.activeClient = null;
    }
    client = null;
    runOnUiThread(this::finish);
  }

  @Override
  public void onSilentRetryStarted() {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.setVisible(true);
      }
    });
  }

  @Override
  public void onSessionError(final CloudStreamingException error) {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.setVisible(false);
      }
      if (errorScreen != null) {
        errorScreen.showError(error);
      }
    });
  }

  @Override
  public void onQueuePositionUpdated(final int position) {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.showQueuePosition(position);
      }
    });
  }

  @Override
  public void onQueueAvailable() {
    runOnUiThread(() -> {
      if (loadingScreen != null) {
        loadingScreen.advanceToMidpoint();
      }
    });
  }

  @Override
  public void onNotification(final String notification) {
    runOnUiThread(() -> {
      if (popupWarning != null) {
        popupWarning.showWarning(notification);
      }
    });
  }
}
