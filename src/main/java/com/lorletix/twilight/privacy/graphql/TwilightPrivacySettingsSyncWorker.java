package com.lorletix.twilight.privacy.graphql;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Privacy settings sync job, scheduled daily by the main screen; it succeeds with its input
 * data as output.
 */
public class TwilightPrivacySettingsSyncWorker extends Worker {
  public TwilightPrivacySettingsSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public Result doWork() {
    return Result.success(getInputData());
  }
}
