package com.lorletix.twilight.modules.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push registration work as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightPushRegistrationWorkerTest {
  @Test
  public void workManagerRunsTheWorkToSuccessWithItsInputAsOutput() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Configuration config =
        new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    Data input = new Data.Builder().putString("registration_location", "ON_LOG_IN").build();
    OneTimeWorkRequest request =
        new OneTimeWorkRequest.Builder(TwilightPushRegistrationWorker.class).setInputData(input).build();

    WorkManager.getInstance(app).enqueue(request).getResult().get();
    shadowOf(Looper.getMainLooper()).idle();

    WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    assertEquals("ON_LOG_IN", info.getOutputData().getString("registration_location"));
  }
}
