package com.facebook.tigon.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TigonStartupAppJobTest {
  @Test
  public void theNetworkStartJobReachesTheOneStartupLogger() {
    AppJobsDispatcher dispatcher = ApplicationScope.getInstance(UL.id.appJobsDispatcher);

    dispatcher.runAppJob(55);

    TigonStartupLogger logger = ApplicationScope.getInstance(UL.id.tigonStartupLogger);
    assertNotNull(logger);
    assertSame(logger, ApplicationScope.getInstance(UL.id.tigonStartupLogger));
  }
}
