/*
 * Adapts the debug HTTP flow callbacks to Flipper's network plugin. Each request or response
 * callback builds a runnable bound to the plugin's connection and runs it at once on the calling
 * thread. The requestIds map is shared with those runnables so each response can be paired with
 * its request's id.
 */
package com.lorletix.twilight.sonar;

import com.facebook.debug.http.DebugHttpFlowReporter;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class TwilightFlipperHttpFlowReporter implements DebugHttpFlowReporter {
   final Map<String, String> requestIds = new HashMap();
   final NetworkFlipperPlugin plugin;

   public TwilightFlipperHttpFlowReporter(NetworkFlipperPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final boolean a() {
      return this.plugin.c();
   }

   @Override
   public final void a(final DebugHttpFlowReporter.RequestInfo data) {
      (new TwilightFlipperHttpFlowReporter$1(this, this.plugin.b(), data)).run();
   }

   static NetworkReporter.Header toNetworkHeader(Header header) {
      return new NetworkReporter.Header(header.getName(), header.getValue());
   }

   @Override
   public final void a(final ResponseInfo data) {
      // Responses whose e is null are dropped, so no response record is sent for them.
      if (data.e != null) {
         (new TwilightFlipperHttpFlowReporter$2(this, this.plugin.b(), data)).run();
      }
   }

   public static void addHeaders(List<NetworkReporter.Header> headers, Header[] responseHeaders) {
      // Headers are appended in array order after any entries already in the list, and a null
      // array throws.
      for (Header header : responseHeaders) {
         headers.add(toNetworkHeader(header));
      }
   }

   @Override
   public final void a(final ErrorResponseInfo data) {
      // Error responses take the same path as normal ones, including the null check above.
      this.a((ResponseInfo)data);
   }
}
