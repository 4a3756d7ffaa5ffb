package com.facebook.common.appjobs.scheduler.impl;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fb4a_2023_h2_feed_health {
    public static final long job_shuffling_seed = 4255764608653967403L;
    public static final long reverse_job_order = 1260262116940440303L;
    public static final long skipped_job_names = 1113264686631490841L;
    public static final long triggerNames = 1179394967193514547L;
  }

  public static final class fb4a_tr_newsfeed_experiments_acting_account {
    public static final long clearBusySignalAfterTimeoutInSeconds = 3862693958915738839L;
    public static final long clearBusySignalEnabled = 462918207208589214L;
    public static final long delay_jobs_enabled = 3204184544534647650L;
    public static final long delay_seconds = 1852529297222635488L;
    public static final long delay_skip_list = 434855560147541693L;
    public static final long delayed_job_id_end = 3478582359120880666L;
    public static final long delayed_job_id_start = 409266303488264197L;
    public static final long key = 51858528074627433L;
    public static final long maxMemoryThresholdForClearingBusySignal = 3901809236004125627L;
  }
}
