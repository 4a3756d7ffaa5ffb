package com.lorletix.twilight.e2ee;

import androidx.work.ListenableWorker;

import com.facebook.debug.log.BLog;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Bridges registration callbacks into the worker's future. Each path completes it, and once it is
 * complete, later completions have no effect.
 */
class TwilightE2EEKeypairRegistrationWorker$1 implements DeviceKeypairRegistrationCallback {
  final String useCase;
  final SettableFuture futureResult;

  TwilightE2EEKeypairRegistrationWorker$1(
      String useCase,
      SettableFuture futureResult
  ) {
    this.useCase = useCase;
    this.futureResult = futureResult;
  }

  @Override
  public final void onRegistered() {
    futureResult.set(ListenableWorker.Result.success());
  }

  @Override
  public final void onSkipped() {
    futureResult.set(ListenableWorker.Result.success());
  }

  /**
   * Logs the use case and reason, then fails the future, so the worker's get() throws
   * ExecutionException.
   */
  @Override
  public final void onFailure(Throwable e) {
    BLog.b(
      TwilightE2EEKeypairRegistrationWorker.logTag,
      e,
      "Registration of keypair failed for use case '%s' because of reason: %s",
      useCase,
      e.getMessage());
    futureResult.setException(e);
  }
}
