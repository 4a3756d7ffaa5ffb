package com.lorletix.twilight.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GcmRegistrationUtilTest {
  @Test
  public void firebaseIdIsDeletedOnlyOffTheMainThread() throws Exception {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    GcmRegistrationUtil util = ApplicationScope.getInstance(UL.id.Ei);
    GcmRegistrationUtil.UnregisterPushFromFCMAsyncTask task =
        new GcmRegistrationUtil.UnregisterPushFromFCMAsyncTask(util.analyticsManager, (byte) 0);
    String id = FirebaseInstanceId.c();

    task.compute();
    assertEquals(id, FirebaseInstanceId.c());

    Thread background = new Thread(task::compute);
    background.start();
    background.join();
    assertNotEquals(id, FirebaseInstanceId.c());
  }
}
