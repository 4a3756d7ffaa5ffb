package com.lorletix.twilight.e2ee;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightE2EEKeypairRegistrationWorkerTest {
  private static ListenableWorker.Result run(Context context, Data data) {
    WorkerParameters params =
        new WorkerParameters(
            UUID.randomUUID(), data, Collections.<String>emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    return new TwilightE2EEKeypairRegistrationWorker(context, params).doWork();
  }

  @Test
  public void missingInputOrTokenFailsBeforeAnyKeyWork() {
    Context context = RuntimeEnvironment.getApplication();
    Data valid =
        new Data.Builder()
            .putInt("max_keystore_size", 1000)
            .putInt("registration_interval_in_days", 30)
            .putString("use_case", TwilightE2EEProductUseCase.OCULUS_FITNESS.getValue())
            .build();
    Data noUseCase =
        new Data.Builder()
            .putInt("max_keystore_size", 1000)
            .putInt("registration_interval_in_days", 30)
            .build();

    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();
    assertEquals(ListenableWorker.Result.failure(), run(context, noUseCase));

    FBLoginAuthHelper.getPreferences(context).edit().clear().commit();
    assertEquals(ListenableWorker.Result.failure(), run(context, valid));
  }
}
