package com.lorletix.twilight.privacy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Download of the privacy collection schema, scheduled daily by the main screen; it succeeds
 * with its input data as output.
 */
public class TwilightOTASchemaDownloadWorker extends Worker {
  public TwilightOTASchemaDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public Result doWork() {
    return Result.success(getInputData());
  }
}
