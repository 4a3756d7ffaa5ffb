/*
 * Holds one trace record and renders it as a JSON line for TraceLog to drain and LoggerHelper to
 * send. The time and thread name are captured when the unit is built, not when it is formatted.
 * The format string is applied to its args only in toString.
 */
package com.facebook.cloudstreaming.log;

import android.util.Log;

import com.facebook.infer.annotation.Nullsafe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TraceLogUnit {

  /**
   * HH:mm:ss.SSS keeps only the time of day, so units from different days look alike.
   */
  private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

  @Nullable private final String tag;
  @Nullable private final Map<String, String> context;
  @Nullable private final Throwable throwable;
  private final String content;
  private final Object[] args;

  final long timestampMillis;
  private final String threadName;

  TraceLogUnit(
      String tag,
      @Nullable Map<String, String> context,
      @Nullable Throwable tr,
      String content,
      Object[] args) {
    this.tag = tag;
    this.context = context;
    this.throwable = tr;
    this.content = content;
    this.args = args;
    // TraceLog trims units by age against this value.
    this.timestampMillis = System.currentTimeMillis();
    this.threadName = Thread.currentThread().getName();
  }

  @Override
  public String toString() {
    try {
      JSONObject json = new JSONObject();
      json.put("tag", tag);
      // Formatting happens only here; a bad format string or mismatched args throws and falls into
      // the catch below.
      json.put("content", String.format(Locale.ROOT, content, args));
      json.put("time", TIME_FORMAT.format(new Date(timestampMillis)));
      json.put("thread", threadName);

      if (context != null) {
        json.put("context", new JSONObject(context));
      }

      if (throwable != null) {
        json.put("traces", Log.getStackTraceString(throwable));
      }
      return json.toString();
    } catch (Exception e) {
      // Any failure returns a marker string with the stack trace instead of throwing, so one bad
      // unit does not break the loop in logTraces.
      return "Invalid log" + Log.getStackTraceString(e);
    }
  }
}
