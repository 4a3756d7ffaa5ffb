/*
 * Turns one outgoing HTTP request into a Flipper network request record and hands it to the
 * network plugin. The request takes the next value of the shared sequence counter as its id. That
 * id is stored in the reporter's requestIds map so the response runnable can attach the same id
 * later. Headers are copied from the request, and the entity's content type and encoding are added
 * when present.
 */
package com.lorletix.twilight.sonar;

import com.facebook.debug.http.DebugHttpFlowReporter;
import com.facebook.flipper.core.ErrorReportingRunnable;
import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin$1;
import com.facebook.flipper.plugins.network.NetworkReporter;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;

class TwilightFlipperHttpFlowReporter$1 extends ErrorReportingRunnable {
   final TwilightFlipperHttpFlowReporter reporter;
   final DebugHttpFlowReporter.RequestInfo request;

   TwilightFlipperHttpFlowReporter$1(TwilightFlipperHttpFlowReporter reporter, FlipperConnection connection, DebugHttpFlowReporter.RequestInfo request) {
      super(connection);
      this.reporter = reporter;
      this.request = request;
   }

   @Override
   public final void a() {
      // incrementAndGet starts from zero, so the first request in the process gets id "1" and the
      // next gets "2". The counter is static, so all reporter instances share it.
      String value = String.valueOf(TwilightNetworkSequencing.requestCounter.incrementAndGet());
      // This must be stored before the response is reported, because the response side looks the
      // id up by the matching key and gets null if this entry is missing.
      this.reporter.requestIds.put(this.request.a, value);
      NetworkReporter.RequestInfo requestInfo = new NetworkReporter.RequestInfo();
      requestInfo.a = value;
      requestInfo.b = System.currentTimeMillis();
      requestInfo.d = this.request.c.getRequestLine().getMethod();
      requestInfo.e = this.request.c.getRequestLine().getUri();
      requestInfo.f = this.request.d;
      TwilightFlipperHttpFlowReporter.addHeaders(requestInfo.c, this.request.c.getAllHeaders());
      // Only requests that can carry a body have an entity, and its content headers may not appear
      // in getAllHeaders, so they are added separately.
      if (this.request.c instanceof HttpEntityEnclosingRequest) {
         HttpEntity entity = ((HttpEntityEnclosingRequest)this.request.c).getEntity();
         if (entity != null) {
            Header header = entity.getContentType();
            if (header != null) {
               requestInfo.c.add(TwilightFlipperHttpFlowReporter.toNetworkHeader(header));
            }

            header = entity.getContentEncoding();
            if (header != null) {
               requestInfo.c.add(TwilightFlipperHttpFlowReporter.toNetworkHeader(header));
            }
         }
      }

      NetworkFlipperPlugin plugin = this.reporter.plugin;
      (new NetworkFlipperPlugin$1(plugin, plugin.b(), requestInfo)).run();
   }
}
