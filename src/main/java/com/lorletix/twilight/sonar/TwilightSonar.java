/*
 * Provides one lazily created, process-wide Flipper QPL listener and exposes the component's
 * context. The listener is built on the first call with the awake-time-since-boot clock and the
 * default name provider.
 */
package com.lorletix.twilight.sonar;

import android.content.Context;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.flipper.plugins.qpl.FlipperQplListener;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.quicklog.QPLDefaultNameProvider;

public class TwilightSonar implements InjectableComponentWithContext {
   private static FlipperQplListener qplListener;
   private Context context;

   public static FlipperQplListener getQplListener() {
      // Later calls reuse the first instance.
      if (qplListener == null) {
         qplListener = new FlipperQplListener(AwakeTimeSinceBootClock.get(), new QPLDefaultNameProvider());
      }

      return qplListener;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }
}
