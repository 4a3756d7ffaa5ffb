/*
 * Adapts HorizonClientSDKExperiment to MobileConfig: each override reads one horizon_settings
 * value from the MobileConfig given at construction. Together they control silent retries, the
 * retry limit, polling, cloud RTC and keep-alive. Nothing is cached, so every call returns
 * whatever MobileConfig gives at that moment.
 */
package com.facebook.cloudstreaming.backends.twilight;

import com.facebook.cloudstreaming.HorizonClientSDKExperiment;
import com.facebook.mobileconfig.factory.MobileConfig;

public class HorizonCrossScreenInitializer {
   public static boolean enabled;

   /** Experiment values read from the horizon_settings MobileConfig. */
   public static class MobileConfigExperiment extends HorizonClientSDKExperiment {
      /**
       * Set once in the constructor; every getter below queries it on each call.
       */
      final MobileConfig mobileConfig;

      public MobileConfigExperiment(final MobileConfig mobileConfig) {
         this.mobileConfig = mobileConfig;
      }

      @Override
      public final boolean isSilentRetriesEnabled() {
         return this.mobileConfig.getBoolean(MC.horizon_settings.silent_retries_enabled);
      }

      @Override
      public final long getSilentRetryDelayMs() {
         return this.mobileConfig.getLong(MC.horizon_settings.silent_retry_delay_ms);
      }

      @Override
      public final int getMaxRetries() {
         // The setting is stored as a long, and the cast keeps only its low 32 bits, so a value
         // such as 4294967297 would come back as 1.
         return (int) this.mobileConfig.getLong(MC.horizon_settings.max_retries);
      }

      @Override
      public final long getPollIntervalMs() {
         return this.mobileConfig.getLong(MC.horizon_settings.poll_interval_ms);
      }

      @Override
      public final boolean isCloudRtcEnabled() {
         return this.mobileConfig.getBoolean(MC.horizon_settings.cloud_rtc_enabled);
      }

      @Override
      public final boolean isKeepAliveEnabled() {
         return this.mobileConfig.getBoolean(MC.horizon_settings.keep_alive_enabled);
      }
   }
}
