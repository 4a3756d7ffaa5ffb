/*
 * Forwards one analytics event to Flipper's analytics logging plugin. The event parameters are
 * encoded to JSON text and parsed back into a JSONObject. Module, name and time are read from that
 * object to build the analytics object. That object is then flattened into a FlipperObject and
 * sent as a reportEvent message.
 */
package com.lorletix.twilight.sonar;

import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsJsonEncoder;
import com.facebook.flipper.core.ErrorReportingRunnable;
import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.core.FlipperObject;
import com.facebook.flipper.plugins.analyticslogging.AnalyticsFlipperObject;
import com.facebook.flipper.plugins.analyticslogging.AnalyticsLoggingFlipperPlugin;

import java.io.StringWriter;

import org.json.JSONObject;

class TwilightSonarAnalytics2LoggerEventListener$1 extends ErrorReportingRunnable {
   final TwilightSonarAnalytics2LoggerEventListener listener;
   final ParamsCollectionMap params;
   final AnalyticsLoggingFlipperPlugin plugin;

   TwilightSonarAnalytics2LoggerEventListener$1(TwilightSonarAnalytics2LoggerEventListener listener, FlipperConnection connection, ParamsCollectionMap params, AnalyticsLoggingFlipperPlugin plugin) {
      super(connection);
      this.listener = listener;
      this.params = params;
      this.plugin = plugin;
   }

   @Override
   public final void a() {
      try {
         ParamsJsonEncoder encoder = ParamsJsonEncoder.a();
         StringWriter writer = new StringWriter();
         encoder.a(writer, this.params);
         JSONObject json = new JSONObject(writer.toString());
         AnalyticsLoggingFlipperPlugin plugin = this.plugin;

         AnalyticsFlipperObject.Builder builder = new AnalyticsFlipperObject.Builder();
         // optString and optLong return empty text and zero for a missing key, so an event without
         // these fields is still sent rather than failing.
         builder.a = json.optString("module");
         builder.b = json.optString("name");
         builder.c = json.optLong("time");
         builder.e = this.listener.loggingEnabled;
         builder.g = json;
         AnalyticsFlipperObject object = new AnalyticsFlipperObject(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, (byte)0);

         FlipperObject eventObject = (new FlipperObject.Builder()).a("id", Long.valueOf(object.a)).a("module", object.b).a("name", object.c).a("time", Long.valueOf(object.d)).a("filter", object.e).a("highpri", Boolean.valueOf(object.f)).a("sessionid", object.g).a("extras", new FlipperObject(object.h)).a();

         // Without a connection the event is dropped with no error.
         if(plugin.a != null)
         {
            plugin.a.a("reportEvent", eventObject);
         }
      } catch (Throwable thrown) {
         // Encoding and JSON parsing can throw checked exceptions that a() cannot declare.
         // Rethrowing them this way lets them leave a() unchanged instead of wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast does no runtime check and the original throwable is thrown. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
