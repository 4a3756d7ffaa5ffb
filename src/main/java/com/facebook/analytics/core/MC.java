package com.facebook.analytics.core;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class analytics2_improvements {
    public static final long b = 2118885834468822388L;
    public static final long c = 2751952222052319561L;
    public static final long d = 4554418001351155210L;
    public static final long e = 4314443250127276361L;
    public static final long f = 3561652510818441804L;
    public static final long g = 4151267588915709371L;
    public static final long h = 2490809755858590991L;
  }

  public static final class analytics_core {
    public static final long b = 1429673629451224140L;
    public static final long c = 1460024354935460654L;
    public static final long d = 4248716930029060456L;
    public static final long e = 210334057689685888L;
    public static final long f = 4366251348677082656L;
    public static final long g = 3945562425452482359L;
    public static final long h = 934421580022918571L;
    public static final long i = 3320396742738837121L;
    public static final long j = 4115826749114338148L;
    public static final long k = 3549246072055409107L;
    public static final long l = 2681437247533725893L;
    public static final long m = 4553295007966801576L;
    public static final long n = 3951405812017349445L;
    public static final long o = 471743619602432978L;
    public static final long p = 4111133794850682976L;
    public static final long q = 1454241499194247764L;
    public static final long r = 4362961983133108079L;
    public static final long s = 2233969247918577201L;
    public static final long t = 2128870652153861354L;
    public static final long u = 576332414248615677L;
    public static final long v = 1748576115348317428L;
    public static final long w = 881321400022828528L;
    public static final long x = 4251714777966058604L;
    public static final long z = 3060438344405020977L;
  }

  public static final class qe_android_delay_analytics_during_scroll {
    public static final long b = 3680015677398555409L;
    public static final long c = 2241773407633550782L;
    public static final long m = 3360923708222096502L;
  }
}
