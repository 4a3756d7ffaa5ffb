package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import X.ServiceIds;
import X.ServiceLocator;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackage;
import com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider;
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncWorker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightFitnessModuleTest {
  @Test
  public void schedulingTwiceKeepsOneSyncWorkTaggedForLogout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.a(app);
    ServiceLocator.init(ServiceIds.getLocator(app));
    WorkManager.initialize(app, new Configuration.Builder()
        .setExecutor(Executors.newSingleThreadExecutor())
        .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
    final XOCNativeModulesPackage modules =
        new XOCNativeModulesPackageProvider(FbInjector.get(app)).createPackage(() -> null);
    ReactHostStandIn js = new ReactHostStandIn(new ReactNativeHost(app) {
      @Override
      public boolean getUseDeveloperSupport() {
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(modules);
      }
    });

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
