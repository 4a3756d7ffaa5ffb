package com.facebook.quicklog.module;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_idle_perf_metrics_write {
    public static final long enabled = 1473139506029221441L;
  }

  public static final class android_qpl_config {
    public static final long enabled = 2337035309596681608L;
    public static final long secondary_enabled = 2305255346723718159L;
  }

  public static final class android_qpl_config_sessionless {
    public static final long enabled = 1934808433778282543L;
  }

  public static final class android_qpl_context_propagation {
    public static final long enabled = 3635768813180522493L;
    public static final long keys = 512896160668174756L;
  }

  public static final class android_qpl_data_loss_tracking {
    public static final long tracked_ids = 4102184360030246046L;
  }

  public static final class android_qpl_enable_crash_reporting {
    public static final long batch_size = 3194851992396769041L;
    public static final long codes = 397738264461163669L;
    public static final long enabled = 4372282199698020162L;
    public static final long interval = 4131885590929314456L;
    public static final long limit = 1939848694654837475L;
    public static final long max_count = 3288633544353486992L;
    public static final long sample_rate = 4362256287472746975L;
  }

  public static final class android_qpl_experiments {
    public static final long enabled = 1748633802984293970L;
    public static final long enabled_flag = 3179888649033964871L;
  }

  public static final class android_qpl_locagg_sessionbased {
    public static final long enabled = 599385397853318221L;
    public static final long window_seconds = 2900705342907968647L;
  }

  public static final class android_qpl_orange_box_health {
    public static final long enabled = 317261706674662906L;
  }

  public static final class android_qpl_userflow {
    public static final long enabled = 2890181217471565169L;
  }

  public static final class onecamera_userflow_fix {
    public static final long enabled = 1433464784509334656L;
  }

  public static final class qpl_android_config_v7 {
    public static final long enabled = 2701532950652494105L;
  }

  public static final class qpl_android_health {
    public static final long enabled = 153999490770589378L;
  }

  public static final class qpl_android_local_aggregation2 {
    public static final long enabled = 1454414273381992149L;
    public static final long event_limit = 4401536024507937599L;
  }

  public static final class qpl_android_performance_v2 {
    public static final long enabled = 4399379149623923486L;
    public static final long extended = 2368926804015300610L;
    public static final long flag = 4213082649599218285L;
    public static final long limit = 1254224443637394655L;
  }

  public static final class qpl_tracer_fix {
    public static final long enabled = 3578917191243627869L;
    public static final long secondary_enabled = 3301996561373344681L;
  }

  public static final class quick_event_listener_gating {
    public static final long enable_systrace_listener = 4357349098987871401L;
  }

  public static final class user_based_event_limit {
    public static final long limit = 148610854851377936L;
  }
}
