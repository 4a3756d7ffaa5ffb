package com.lorletix.twilight.reactpackage;

import com.facebook.fbreact.views.fbperflogger.FbReactPerfLoggerFlag;
import com.facebook.react.bridge.ReadableMap;

import javax.annotation.Nullable;

class TwilightViewManagersPackage$4$1 implements FbReactPerfLoggerFlag.AfterDrawListener {
   final TwilightViewManagersPackage$4 owner;

   TwilightViewManagersPackage$4$1(TwilightViewManagersPackage$4 owner) {
      this.owner = owner;
   }

   @Override
   public final void onAfterDraw(boolean status, @Nullable ReadableMap data) {
      // Ends the perf marker only when status is true and the data carries an eventId; otherwise
      // nothing is logged.
      if (status) {
         if (data != null && data.a("eventId")) {
            this.owner.owner.perfLogger.get().markerEnd(data.e("eventId"), (short)2);
         }
      }
   }
}
