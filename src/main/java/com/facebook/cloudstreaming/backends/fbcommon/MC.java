package com.facebook.cloudstreaming.backends.fbcommon;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_twilight_horizon {
    public static final long E = 3840071516304652455L;
    public static final long F = 392064621775127108L;
    public static final long G = 3007824012397358891L;
    public static final long H = 2134085290783705424L;
    public static final long N = 902918257161831560L;
    public static final long O = 2014528968670079218L;
    public static final long S = 4562966116567372734L;
    public static final long T = 3199893032880039131L;
    public static final long b = 295758750216945188L;
    public static final long y = 463287378788804236L;
  }

  public static final class zalnetra_config {
    public static final long J = 810145833805675452L;
    public static final long K = 923416789580654365L;
    public static final long ae = 1851840815507860839L;
    public static final long aj = 2036849868765599560L;
    public static final long al = 3918307993850401301L;
    public static final long am = 554407725534737310L;
    public static final long an = 4425804495866176195L;
    public static final long ao = 2212397541536124277L;
    public static final long aq = 3699554825818098299L;
    public static final long as = 3013227984337356598L;
    public static final long at = 4072628285499244637L;
    public static final long au = 284112707967155388L;
    public static final long av = 1724054507571614725L;
    public static final long aw = 2934665022050996142L;
    public static final long ay = 3748998372479348830L;
  }
}
