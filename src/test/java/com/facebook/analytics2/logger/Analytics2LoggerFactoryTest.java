package com.facebook.analytics2.logger;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.flexiblesampling.SamplingResult;
import com.facebook.pigeon.common.protocol.AppInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Analytics2LoggerFactoryTest {
  @Test
  public void anonymousLoggerKeepsEventsTheConfiguredPolicySamplesOut() {
    Analytics2LoggerUploadTest.UserSessionManager sessionManager =
        new Analytics2LoggerUploadTest.UserSessionManager();
    Analytics2LoggerFactory.SingletonConfiguration config =
        new Analytics2LoggerFactory.SingletonConfiguration(RuntimeEnvironment.getApplication());
    config.sessionManager = sessionManager;
    config.appBackgroundedProvider = sessionManager;
    config.appInfoProvider =
        new AppInfoProvider() {
          @Override
          public String getAppId() {
            return "1234";
          }

          @Override
          public String getAppVersion() {
            return "1.0";
          }

          @Override
          public int getBuildNumber() {
            return 7;
          }
        };
    config.deviceIdProvider = () -> "device-1";
    config.uploaderClass = Analytics2LoggerUploadTest.TestUploader.class;
    config.samplingPolicy = () -> new SamplingResult(0, false, false, false);

    Analytics2Logger logger = new Analytics2LoggerFactory(config, (byte) 0).createAnonymousLogger();

    assertTrue(logger.newEventBuilder("device_status", EventLogType.CLIENT_EVENT, false).isSampled());
  }
}
