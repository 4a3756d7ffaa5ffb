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

public class TwilightKeypairRegistration {
    private static final String logTag = "TwilightKeypairRegistration";

    /**
     * Schedules one periodic registration for each TwilightE2EEProductUseCase constant. The set
     * holds each constant once.
     */
    public static void registerAllUseCases(Context context) {
      Set<TwilightE2EEProductUseCase> useCases = new HashSet<>();
      for (TwilightE2EEProductUseCase useCase : TwilightE2EEProductUseCase.values()) {
        useCases.add(useCase);
      }
      scheduleRegistrations(context, useCases);
    }

    private static void scheduleRegistrations(
        Context context,
        Set<TwilightE2EEProductUseCase> useCases
    ) {
        for (TwilightE2EEProductUseCase useCase : useCases) {
            // We only want to register when we have an active connection.
            Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
            // These key names must match the ones TwilightE2EEKeypairRegistrationWorker reads in
            // doWork.
            Data data = new Data.Builder()
                .putInt("max_keystore_size", 1000)
                .putInt("registration_interval_in_days", 30)
                .putString("use_case", useCase.getValue())
                .build();
            // Runs every 7 days, while the input data asks for a 30-day registration interval. The
            // worker receives both values.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
              TwilightE2EEKeypairRegistrationWorker.class,
              7, // every week
              TimeUnit.DAYS
            ).setConstraints(constraints)
            .setInputData(data)
            .build();

            // The unique name is per use case, as TwilightKeypairRegistration_ followed by the use
            // case value. KEEP leaves an already scheduled request of that name in place instead of
            // adding a second one.
            WorkManager.getInstance(context)
              .enqueueUniquePeriodicWork(
                logTag + "_" + useCase.getValue(),
                ExistingPeriodicWorkPolicy.KEEP,
                request);
        }
    }
}
