/*
 * Decides whether a payload is too large and fans the warning out. A static initializer fetches
 * the structured logger. If health signals are enabled in the Garvoria config, it also seeds the
 * delegate list with DefaultHealthSignalReporter. reportPayloadSize searches the payload's model
 * tree for size settings and compares the size with the threshold. On a breach it sends one
 * formatted message to every delegate and logs an impression event. logWarning is shared with
 * HealthSignalSnackbar, which logs a read event through it.
 */
package com.dalnera.common.garvoria.healthsignals;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.enums.BkAntiPatternDetectionPayloadSizeWarningEventTypes;
import com.facebook.analytics.structuredlogger.enums.BkAntiPatternDetectionPlatforms;
import com.facebook.analytics.structuredlogger.events.BkAntiPatternDetectionPayloadSizeWarningInfo;
import com.facebook.endtoend.EndToEnd;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.dalnera.common.garvoria.BKSharedModel;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.payload.GarvoriaPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** Sends health signals to the registered delegates. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GarvoriaHealthSignalReporter {

  public @interface SeverityLevel {}

  @Nullable private static Logger logger;
  /**
   * Stays null when health signals are disabled in the Garvoria config, so callers must check it
   * before iterating.
   */
  private static List<HealthSignalReportingDelegate> delegates;

  static {
    // May come back null; logWarning then logs nothing.
    logger = ApplicationScope.getInstance(UL.id.structuredLogger);
    if (Garvoria.getInstance().config.healthSignalsEnabled) {
      delegates = new ArrayList<>();

      DefaultHealthSignalReporter defaultReporter = DefaultHealthSignalReporter.INSTANCE;
      if (defaultReporter != null) {
        delegates.add(defaultReporter);
      }
    }
  }

  /**
   * Calls the delegates in list order with the same arguments; if one throws, the later ones are
   * not called.
   */
  private static void dispatchReport(
      String typeString, String message, @Nullable Map<String, Object> extras) {
    for (HealthSignalReportingDelegate delegate : delegates) {
      delegate.report(typeString, message, extras);
    }
  }

  /**
   * The null and empty checks below also keep dispatchReport from iterating a missing delegate
   * list.
   */
  public static void reportPayloadSize(Integer payloadSize, GarvoriaPayload payload) {
    // no reporting during end-to-end runs
    boolean shouldReport =
        delegates != null
            && !delegates.isEmpty()
            && !EndToEnd.isRunningEndToEndTest()
            && !EndToEnd.isRunningUiTest();

    if (!shouldReport) {
      return;
    }

    // Carries PAYLOAD_SIZE and PAYLOAD_THRESHOLD as Long values, because logWarning casts them
    // back to Long.
    final Map<String, Object> extras = new HashMap<>(2);
    extras.put("PAYLOAD_SIZE", payloadSize.longValue());

    // Look for the model carrying the payload size settings
    final GarvoriaModel[] models = new GarvoriaModel[1];
    // One-element array so the anonymous visitor can record the first matching model; it stays
    // null when nothing matches.
    if (payload != null && payload.rootModel != null) {
      payload.rootModel.accept(
          new BKSharedModel.Visitor() {
            @Override
            public boolean visit(int typeID, Object object) {
              // Once a match is recorded, every further visit returns true straight away without
              // descending.
              if (models[0] != null) {
                return true;
              }
              // Elements of a list are checked one by one, and nested models are searched depth
              // first through visitModel.
              if (object instanceof List) {
                List objects = (List) object;
                for (Object obj : objects) {
                  visitModel(obj);
                }
              } else {
                visitModel(object);
              }

              return false;
            }

            private boolean visitModel(Object o) {
              if (o instanceof GarvoriaModel) {
                GarvoriaModel garvoriaModel = (GarvoriaModel) o;
                // Only the model with this typeId holds the settings; any other GarvoriaModel is
                // searched recursively with the same visitor.
                if (garvoriaModel.typeId == 15772) {
                  models[0] = garvoriaModel;
                  return true;
                } else {
                  garvoriaModel.accept(this);
                }
              }
              return false;
            }
          });
    }

    // Defaults apply when no settings model was found: enabled, with a threshold of 1,048,576
    // bytes.
    boolean isEnabled = true;
    int threshold = 1 * 1024 * 1024; // 1 MB default threshold
    if (models[0] != null) {
      // Reads the enable flag and the threshold from the settings model, falling back to the same
      // defaults when a value is absent.
      isEnabled = models[0].getBoolean(0x23, true);
      threshold = models[0].getInt(0x24, 1 * 1024 * 1024);
      extras.put("PAYLOAD_THRESHOLD", (long) threshold);
      // Logged whenever custom settings exist, even if the size stays below the threshold.
      logWarning(
          BkAntiPatternDetectionPayloadSizeWarningEventTypes.CUSTOM_PAYLOAD_SETTINGS_FROM_WWW,
          extras);
    } else {
      extras.put("PAYLOAD_THRESHOLD", (long) (1 * 1024 * 1024));
    }

    // The comparison is inclusive. For example, 2,000,000 bytes against the default 1,048,576
    // reports "2.0 MB" against "1.0 MB".
    if (isEnabled && payloadSize >= threshold) {
      String message =
          String.format(
              "⚠️ Payload size is: %s, the payload size of your garvoria surface exceeds the p95 value: %s.",
              formatBytes(payloadSize), formatBytes(threshold));
      dispatchReport("Garvoria Health Signal : Payload Too Big", message, extras);
      logWarning(BkAntiPatternDetectionPayloadSizeWarningEventTypes.IMPRESSION, extras);
    }
  }

  /** Logs a payload size warning event of the given type. */
  protected static void logWarning(
      BkAntiPatternDetectionPayloadSizeWarningEventTypes type, Map<String, Object> extras) {
    // With no logger nothing is recorded; missing extras become 0 in the event.
    if (logger != null) {
      Long garvoriaPayloadThreshold = (Long) extras.get("PAYLOAD_THRESHOLD");
      Long garvoriaPayloadSize = (Long) extras.get("PAYLOAD_SIZE");
      final BkAntiPatternDetectionPayloadSizeWarningInfo event =
          BkAntiPatternDetectionPayloadSizeWarningInfo.Factory.create(
              GarvoriaHealthSignalReporter.logger);
      if (event.isSampled()) {
        event
            .setEventType(type)
            .setPayloadThreshold(garvoriaPayloadThreshold != null ? garvoriaPayloadThreshold : 0)
            .setPayloadSize(garvoriaPayloadSize != null ? garvoriaPayloadSize : 0)
            .setPlatform(BkAntiPatternDetectionPlatforms.ANDROID)
            .log();
      }
    }
  }

  /**
   * Scales by 1000 and prints one decimal place. For example, 500 gives "500 B", 5,000 gives "5.0
   * KB" and 1,048,576 gives "1.0 MB".
   */
  private static String formatBytes(int bytes) {
    int unit = 1000;
    if (bytes > -unit && bytes < unit) {
      return bytes + " B";
    }
    final char[] CHARS = new char[] {'K', 'M', 'G'};
    int i = 0;
    // The 999950 bound avoids "1000.0 KB". 999,949 prints "999.9 KB", but 999,950 divides to 999
    // and prints "1.0 MB". For any int value, i reaches at most 2, so CHARS is never overrun.
    while ((bytes <= -999950 || bytes >= 999950)) {
      bytes /= 1000;
      i++;
    }
    return String.format("%.1f %cB", bytes / 1000.0, CHARS[i]);
  }
}
