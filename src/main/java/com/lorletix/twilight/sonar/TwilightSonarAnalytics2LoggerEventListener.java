/*
 * Receives debug analytics events and looks up the AnalyticsLogging plugin from the Flipper client
 * obtained for its context. It hands each event to a runnable that reports it over that plugin's
 * connection.
 */
package com.lorletix.twilight.sonar;

import android.content.Context;

import com.facebook.analytics2.logger.event.EventListenerForDebugOnly;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.flipper.android.AndroidFlipperClient;
import com.facebook.flipper.plugins.analyticslogging.AnalyticsLoggingFlipperPlugin;

public class TwilightSonarAnalytics2LoggerEventListener extends EventListenerForDebugOnly {
   boolean loggingEnabled;
   private Context context;

   @Override
   public final void a(ParamsCollectionMap params, EventListenerForDebugOnly.Metadata metadata) {
      AnalyticsLoggingFlipperPlugin loggingFlipperPlugin = (AnalyticsLoggingFlipperPlugin)AndroidFlipperClient.a(this.context).getPlugin("AnalyticsLogging");
      // If the lookup yields null, the event is ignored.
      if (loggingFlipperPlugin != null) {
         new TwilightSonarAnalytics2LoggerEventListener$1(this, loggingFlipperPlugin.a, params, loggingFlipperPlugin).run();
      }
   }
}
