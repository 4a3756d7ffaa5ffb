package com.facebook.imagepipeline.instrumentation.urilogging;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fb4a_image_uri_logging {
    public static final long log_scheme_only = 3472804548083461615L;
    public static final long skip_broadcast_nav_name = 1372229262277344018L;
    public static final long skip_inbox_endpoint = 3319310038965755133L;
    public static final long skip_mib_endpoint = 2724346585490522675L;
    public static final long skip_mib_nav_name = 2317998521998811634L;
    public static final long skip_null_endpoint = 540548717282500621L;
    public static final long skip_null_nav_name = 768819517762047123L;
    public static final long skip_thread_list_nav_name = 2856241194729769095L;
    public static final long skip_thread_view_endpoint = 669080370714949751L;
  }
}
