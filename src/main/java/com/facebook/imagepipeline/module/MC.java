package com.facebook.imagepipeline.module;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_fresco_animations {
    public static final long e = 3734457587861308351L;
    public static final long h = 875971448291177027L;
    public static final long i = 2168666576395778809L;
  }

  public static final class android_image_pipeline {
    public static final long A = 460280113992122197L;
    public static final long E = 2954759539314341022L;
    public static final long F = 558257152746627195L;
    public static final long G = 4137171888884363733L;
    public static final long H = 533052218322938903L;
    public static final long J = 2023533488641590958L;
    public static final long L = 2052105315291429522L;
    public static final long Q = 2717847294483569450L;
    public static final long T = 2807868160731259996L;
    public static final long U = 1966266677268498033L;
    public static final long V = 876739897771735102L;
    public static final long X = 1975651247500330513L;
    public static final long Y = 684196259366617821L;
    public static final long Z = 1973328020758011336L;
    public static final long d = 3079252164114738481L;
    public static final long experiment_enabled = 3609912802968260462L;
    public static final long i = 1302870888812357561L;
    public static final long j = 725771077912320370L;
    public static final long q = 3447138146640230877L;
    public static final long secondary_experiment_enabled = 540197255767039620L;
    public static final long t = 1271365472093032623L;
  }

  public static final class android_messenger_cache_memory_efficiency {
    public static final long w = 2298389878549711994L;
  }

  public static final class fbandroid_optimal_image_variant_framework {
    public static final long c = 165416346683387272L;
  }

  public static final class p3_support_in_fb4a_config {
    public static final long b = 4610107023055998020L;
  }

  public static final class qe_android_fresco_memory_v0 {
    public static final long k = 3028000040852650291L;
  }
}
