package com.facebook.drawee.instrumentation;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_image_perf_logging_with_updated_start_and_end_marker {
    public static final long b = 2126341909605252939L;
    public static final long batch_size = 3061004938757757150L;
    public static final long c = 2720429933106353529L;
    public static final long cache_enabled = 4146831147748360396L;
    public static final long d = 1496990752739279431L;
    public static final long disk_cache_enabled = 36834726142619391L;
    public static final long e = 3562688817728700802L;
    public static final long enabled = 1115919494468808329L;
    public static final long expiry_millis = 4539004879783932693L;
    public static final long f = 2532727916147626492L;
    public static final long fb4a_logging_enabled = 1548273487382390759L;
    public static final long feature_gating_enabled = 36834726142684927L;
    public static final long g = 3759895906551038183L;
    public static final long h = 3450302213977734295L;
    public static final long i = 305285113352610572L;
    public static final long j = 1313930400643287006L;
    public static final long log_mount_subsurface = 4585551033121666947L;
    public static final long log_network_outcomes = 1642480669971463144L;
    public static final long log_overfetch = 3060338656411156454L;
    public static final long logging_enabled = 1736853027275930353L;
    public static final long m = 819022067614204118L;
    public static final long marker_enabled = 1166262054019919497L;
    public static final long o = 830112466335275789L;
    public static final long prefetch_enabled = 1566322240213943053L;
    public static final long preview_enabled = 2337204958850368081L;
    public static final long q = 1255406618284533430L;
    public static final long qpl_logging_enabled = 294568443694888217L;
    public static final long sampling_enabled = 1107591085322433788L;
    public static final long u = 2887998177022041084L;
    public static final long verbose = 549267857607023823L;
    public static final long w = 3183171899663418889L;
  }

  public static final class fb4a_startup_render_h2_2023 {
    public static final long b = 2628428782074391797L;
    public static final long tracing_enabled = 2231012272499549320L;
  }

  public static final class fb4a_tr_newsfeed_experiments_acting_account {
    public static final long d = 1809190401402687341L;
  }
}
