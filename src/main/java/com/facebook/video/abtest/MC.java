package com.facebook.video.abtest;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_chunked_transfer_encoding {
    public static final long live_enabled = 96433634392472090L;
  }

  public static final class android_video_live_playback {
    public static final long abr_enabled = 435920824270281992L;
    public static final long bandwidth_fraction = 389915895634605031L;
    public static final long connection_quality = 3305205183012001640L;
    public static final long initial_bitrate = 4373308192216732229L;
    public static final long live_edge_offset_ms = 1864389623395060368L;
    public static final long live_edge_seek_enabled = 1333776427061926230L;
    public static final long low_latency_enabled = 1763300051761313863L;
    public static final long manifest_timeout_ms = 934233749494316673L;
    public static final long max_live_latency_ms = 2986287986794217061L;
    public static final long segment_timeout_ms = 1456072551700641424L;
    public static final long stall_recovery_enabled = 4107771727083569577L;
  }

  public static final class android_video_playback_universe {
    public static final long enabled = 1937915756047608441L;
  }

  public static final class android_video_prefetch {
    public static final long prefetch_enabled = 3923140173803479906L;
  }

  public static final class qe_android_video_heroplayer {
    public static final long enabled = 2695572118282183726L;
  }

  public static final class qe_android_video_inline_fullscreen_transition {
    public static final long animation_enabled = 1584539663446167178L;
    public static final long enabled = 595306422781714638L;
    public static final long seamless_enabled = 2319359247311010488L;
  }
}
