package com.facebook.quicklog;

/**
 * A sampling spec packs a marker's sampling into one long: the rate in the low 32 bits, then 8 bits
 * of source (3 hardcoded, 6 server config) and 8 bits of prescale.
 */
public final class SamplingSpecUtils {
  private SamplingSpecUtils() {}

  public static long createSamplingSpec(int rate, int source, int prescale) {
    return (rate & 0xFFFFFFFFL) | ((long) (source & 0xFF) << 32) | ((long) (prescale & 0xFF) << 40);
  }

  public static int getRate(long spec) {
    return (int) spec;
  }

  public static int getSource(long spec) {
    return (int) ((spec >>> 32) & 0xFF);
  }

  public static int getPrescale(long spec) {
    return (int) ((spec >>> 40) & 0xFF);
  }

  public static String getSampleSource(long spec) {
    switch (getSource(spec)) {
      case 3:
        return "hardcoded";
      case 6:
        return "config";
      default:
        return "default";
    }
  }

  /** "prescale" when the marker was prescaled, otherwise "random". */
  public static String getSamplingMethod(long spec) {
    return getPrescale(spec) > 1 ? "prescale" : "random";
  }
}
