package com.meta.analytics.dsp.correlation.fb.gating;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fb_android_2m_dsp_data_enrichment_client {
    public static final long enabled = 3456344923119559748L;
    public static final long loggingEnabled = 725560210500975630L;
    public static final long sampleRate = 1009638049964013508L;
    public static final long samplingEnabled = 2294679214405531082L;
    public static final long sessionKey = 1916582994169241582L;
  }
}
