package com.facebook.debug.tracer;

import android.os.Trace;

import java.util.Locale;

/** Named trace sections over android.os.Trace; every begin form is closed by one end form on the same thread. */
public final class Tracer {
  private static final int MAX_SECTION_NAME_LENGTH = 127;

  private Tracer() {}

  public static void begin(String name) {
    beginInternal(name);
  }

  public static void begin(String fmt, Object... args) {
    beginInternal(String.format(Locale.US, fmt, args));
  }

  public static void beginSection(String name) {
    beginInternal(name);
  }

  public static void beginSection(String fmt, Object... args) {
    beginInternal(String.format(Locale.US, fmt, args));
  }

  public static void start(String name) {
    beginInternal(name);
  }

  public static void start(String fmt, Object... args) {
    beginInternal(String.format(Locale.US, fmt, args));
  }

  public static void startTracer(String name) {
    beginInternal(name);
  }

  public static void startTracer(String fmt, Object... args) {
    beginInternal(String.format(Locale.US, fmt, args));
  }

  public static void startFormat(String fmt, Object... args) {
    beginInternal(String.format(Locale.US, fmt, args));
  }

  public static void end() {
    Trace.endSection();
  }

  public static void end(boolean logAlways) {
    Trace.endSection();
  }

  public static void endSection() {
    Trace.endSection();
  }

  public static void endSection(boolean logAlways) {
    Trace.endSection();
  }

  public static void stop() {
    Trace.endSection();
  }

  public static void stop(boolean logAlways) {
    Trace.endSection();
  }

  public static void stopTracer() {
    Trace.endSection();
  }

  public static void stopTracer(boolean logAlways) {
    Trace.endSection();
  }

  public static void finish() {
    Trace.endSection();
  }

  public static void finish(boolean logAlways) {
    Trace.endSection();
  }

  public static void finishSection() {
    Trace.endSection();
  }

  public static void finishSection(boolean logAlways) {
    Trace.endSection();
  }

  private static void beginInternal(String name) {
    Trace.beginSection(name.length() > MAX_SECTION_NAME_LENGTH ? name.substring(0, MAX_SECTION_NAME_LENGTH) : name);
  }
}
