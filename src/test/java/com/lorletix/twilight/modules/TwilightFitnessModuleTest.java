package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncWorker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightFitnessModuleTest {
  @Test
  public void schedulingTwiceKeepsOneSyncWorkTaggedForLogout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ReactHostStandIn js = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost());

    ReactHostStandIn.Invocation first = js.invoke("TwilightFitnessModule", "scheduleFitnessDataSync");
    js.invoke("TwilightFitnessModule", "scheduleFitnessDataSync");

    assertTrue(first.promise.isResolved());
    List<WorkInfo> work = WorkManager.getInstance(app)
        .getWorkInfosForUniqueWork(TwilightFitnessDataSyncWorker.WORK_TAG).get();
    assertEquals(1, work.size());
    assertTrue(work.get(0).getTags().contains(TwilightFitnessDataSyncWorker.WORK_TAG));
    assertTrue(work.get(0).getTags().contains(TwilightFitnessDataSyncWorker.class.getName()));
  }
}
