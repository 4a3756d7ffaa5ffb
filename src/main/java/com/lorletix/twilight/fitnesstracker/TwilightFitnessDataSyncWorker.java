package com.lorletix.twilight.fitnesstracker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Runs one fitness data sync through TwilightFitnessDataSyncManager; work tagged WORK_TAG is
 * cancelled at logout.
 */
public class TwilightFitnessDataSyncWorker extends Worker {
  public static final String WORK_TAG = "TwilightFitnessDataSyncWorker";

  public TwilightFitnessDataSyncWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final ListenableWorker.Result doWork() {
    TwilightFitnessDataSyncManager.SyncResult result =
        TwilightFitnessDataSyncManager.getInstance(getApplicationContext()).syncFitnessData();
    return result == TwilightFitnessDataSyncManager.SyncResult.FAILURE
        ? ListenableWorker.Result.retry()
        : ListenableWorker.Result.success();
  }
}
