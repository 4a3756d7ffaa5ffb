/*
 * Builds the Flipper response record for a finished HTTP exchange and delivers it through the
 * network plugin. It recovers the request's id from the reporter's requestIds map and copies the
 * status code, reason phrase and headers. It then either passes the record to a matching response
 * formatter or sends it at once.
 */
package com.lorletix.twilight.sonar;

import com.facebook.debug.http.DebugHttpFlowReporter;
import com.facebook.flipper.core.ErrorReportingRunnable;
import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin$2;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin$3;
import com.facebook.flipper.plugins.network.NetworkReporter;
import com.facebook.flipper.plugins.network.NetworkResponseFormatter;

class TwilightFlipperHttpFlowReporter$2 extends ErrorReportingRunnable {
   final TwilightFlipperHttpFlowReporter reporter;
   final DebugHttpFlowReporter.ResponseInfo responseData;

   TwilightFlipperHttpFlowReporter$2(TwilightFlipperHttpFlowReporter reporter, FlipperConnection connection, DebugHttpFlowReporter.ResponseInfo responseData) {
      super(connection);
      this.reporter = reporter;
      this.responseData = responseData;
   }

   @Override
   public final void a() {
      NetworkReporter.ResponseInfo response = new NetworkReporter.ResponseInfo();
      // The lookup uses the same kind of key the request side stored under. A response with no
      // recorded request gets a null id here rather than failing.
      response.a = this.reporter.requestIds.get(this.responseData.c);
      response.b = System.currentTimeMillis();
      response.c = this.responseData.e.getStatusLine().getStatusCode();
      response.d = this.responseData.e.getStatusLine().getReasonPhrase();
      response.f = this.responseData.f;
      TwilightFlipperHttpFlowReporter.addHeaders(response.e, this.responseData.e.getAllHeaders());
      NetworkFlipperPlugin plugin = this.reporter.plugin;
      // This is built before the formatter check so that one send step serves both the formatter's
      // completion wrapper and the direct run at the end.
      Runnable runnable = new NetworkFlipperPlugin$2(plugin, plugin.b(), response);
      // The first formatter whose check returns true is handed the response and the completion
      // wrapper that sends it, and this method ends before the direct run below; with no formatter
      // list or no match, the response is sent directly.
      if (plugin.a != null) {
         for (NetworkResponseFormatter formatter : plugin.a) {
            if (formatter.a()) {
               formatter.a(response, new NetworkFlipperPlugin$3(plugin, response, runnable));
               return;
            }
         }
      }
      runnable.run();
   }
}
