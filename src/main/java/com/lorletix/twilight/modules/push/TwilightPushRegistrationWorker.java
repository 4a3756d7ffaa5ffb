package com.lorletix.twilight.modules.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Push registration job, scheduled once by TwilightPushRegistration and daily by the main
 * screen; it succeeds with its input data as output.
 */
public class TwilightPushRegistrationWorker extends Worker {
  public TwilightPushRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public Result doWork() {
    return Result.success(getInputData());
  }
}
