/*
 * Wraps a CloudGamingUICallbacks so that every UI event reaches the delegate as a task on the
 * given executor rather than inside the caller's call. Arguments are captured in lambdas, and the
 * one map argument is copied first, so later changes by the caller can't reach the delegate.
 * onConnectionErrorImpl drops its error code and reuses onConnectionError, so both entry points
 * post the same single task.
 */
package com.facebook.cloudstreaming.rtccontroller.nativecpp;

import androidx.annotation.Nullable;

import zalnetra.nativeclient.android.CloudGamingUICallbacks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class CloudGamingUICallbacksWrapper implements CloudGamingUICallbacks {
  private final CloudGamingUICallbacks delegate;
  private final ExecutorService executor;

  public CloudGamingUICallbacksWrapper(CloudGamingUICallbacks delegate, ExecutorService executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public void onQuitGameStart() {
    executor.execute(() -> delegate.onQuitGameStart());
  }

  @Override
  public void onQuitGameFinish() {
    executor.execute(() -> delegate.onQuitGameFinish());
  }

  @Override
  public void onConnectionError(String cgXError, @Nullable Map<String, String> additionalInfo) {
    // A copy is made only for a non-null map; when none was supplied, the delegate gets null
    // rather than an empty map.
    final Map<String, String> localAdditionalInfo =
        (additionalInfo == null) ? null : new HashMap<>(additionalInfo);
    executor.execute(() -> delegate.onConnectionError(cgXError, localAdditionalInfo));
  }

  @Override
  public void onConnectionErrorImpl(String cgXError, @Nullable Map<String, String> additionalInfo, Long errorCode) {
    onConnectionError(cgXError, additionalInfo);
  }

  @Override
  public void onConnectionChange(String newState) {
    executor.execute(() -> delegate.onConnectionChange(newState));
  }

  @Override
  public void onLifecycleDatachannelReady() {
    executor.execute(() -> delegate.onLifecycleDatachannelReady());
  }

  @Override
  public void onInactiveWarning() {
    executor.execute(() -> delegate.onInactiveWarning());
  }

  @Override
  public void onUserTimeout() {
    executor.execute(() -> delegate.onUserTimeout());
  }

  @Override
  public void onGameReady() {
    executor.execute(() -> delegate.onGameReady());
  }

  @Override
  public void onReceiveSDKMessage(String sdkMessage) {
    executor.execute(() -> delegate.onReceiveSDKMessage(sdkMessage));
  }

  @Override
  public void onUserInteraction() {
    executor.execute(() -> delegate.onUserInteraction());
  }

  @Override
  public void onGameStateChange(String gameState) {
    executor.execute(() -> delegate.onGameStateChange(gameState));
  }

  @Override
  public void onCloseNotification(String closeNotification) {
    executor.execute(() -> delegate.onCloseNotification(closeNotification));
  }

  @Override
  public void onReportFreezeCount180(long freezeCount) {
    executor.execute(() -> delegate.onReportFreezeCount180(freezeCount));
  }
}
