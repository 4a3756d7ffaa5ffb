/*
 * Schedules one unique periodic WorkManager job per use case, each running
 * TwilightE2EEKeypairRegistrationWorker weekly on a connected network with input data naming the
 * use case. A static flag makes repeated scheduleRegistration calls in the same process return
 * early, and cancelRegistration clears it. Scheduling and cancelling build the same work name from
 * TAG plus the use case value, so they address the same jobs.
 */
package com.lorletix.twilight.e2ee;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Class to manage periodic registration of the generated keypairs.
 */
public class TwilightE2EEKeypairRegistration {

  private static final String TAG =
      TwilightE2EEKeypairRegistration.class.getSimpleName();
  /**
   * This flag lives only in memory, so after a process restart scheduleRegistration enqueues again
   * and relies on the KEEP policy to avoid a second job.
   */
  private static boolean isRegistered = false;

  /**
   * Schedules the periodic keypair registration work for all use cases.
   */
  public static void scheduleRegistration(Context context) {
    if (isRegistered) {
      return;
    }
    // Collects every enum constant; with OCULUS_FITNESS as the only one, this set holds one
    // element.
    Set<TwilightE2EEProductUseCase> useCases = new HashSet<>();
    for (TwilightE2EEProductUseCase useCase : TwilightE2EEProductUseCase
        .values()) {
      useCases.add(useCase);
    }
    enqueueRegistrations(context, useCases);
    // This is set only after enqueueing returns, so an exception thrown while enqueueing leaves it
    // false and a later call tries again.
    isRegistered = true;
  }

  // Enqueues work item for specified cases.
  private static void enqueueRegistrations(
      Context context,
      Set<TwilightE2EEProductUseCase> useCases) {
    for (TwilightE2EEProductUseCase useCase : useCases) {
      final Constraints constraints =
          new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

      // Input data the worker receives: the 30-day registration interval here is separate from the
      // 7-day repeat period of the request below.
      final Data workerData =
          new Data.Builder()
              .putInt("max_keystore_size", 1000)
              .putInt("registration_interval_in_days", 30)
              .putString("use_case", useCase.getValue())
              .build();

      // Repeats every 7 days, and each run waits until the connected-network constraint is met.
      final PeriodicWorkRequest request =
          new PeriodicWorkRequest.Builder(
              TwilightE2EEKeypairRegistrationWorker.class,
              7,
              TimeUnit.DAYS)
              .setConstraints(constraints)
              .setInputData(workerData)
              .build();

      // KEEP means re-enqueueing under the same name leaves the existing request in place instead
      // of adding a second one.
      WorkManager.getInstance(context).enqueueUniquePeriodicWork(
          getWorkName(useCase),
          ExistingPeriodicWorkPolicy.KEEP,
          request);
    }
  }

  public static void cancelRegistration(Context context) {
    Set<TwilightE2EEProductUseCase> useCases = new HashSet<>();
    for (TwilightE2EEProductUseCase useCase : TwilightE2EEProductUseCase
        .values()) {
      useCases.add(useCase);
    }
    cancelUseCaseWork(context, useCases);
    // Clearing the flag lets a later scheduleRegistration call enqueue the jobs again.
    isRegistered = false;
  }

  // Cancel work item for specified cases.
  private static void cancelUseCaseWork(
      Context context,
      Set<TwilightE2EEProductUseCase> useCases) {
    for (TwilightE2EEProductUseCase useCase : useCases) {
      final WorkManager workManager = WorkManager.getInstance(context);
      workManager.cancelUniqueWork(getWorkName(useCase));
    }
  }

  /**
   * For OCULUS_FITNESS this yields "TwilightE2EEKeypairRegistration_oculus_fitness"; changing the
   * format would stop cancel from matching jobs that were already enqueued.
   */
  private static String getWorkName(TwilightE2EEProductUseCase useCase) {
    return TAG + "_" + useCase.getValue();
  }
}
