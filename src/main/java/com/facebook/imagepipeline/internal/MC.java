package com.facebook.imagepipeline.internal;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_bitmap_cache_size_tuning {
    public static final long cap_to_device_memory = 2719219595464347099L;
  }

  public static final class android_encoded_cache_size_tuning {
    public static final long fixed_size_mb = 3582025258063901812L;
    public static final long memory_class_fraction = 4600208497683192066L;
    public static final long total_memory_fraction = 2910648292156734252L;
    public static final long use_fixed_size = 4196305603131991059L;
    public static final long use_memory_class_fraction = 2285966976051841456L;
    public static final long use_total_memory_fraction = 4481011346009309078L;
  }

  public static final class android_fresco_dynamic_cache {
    public static final long high_range_factor = 319602141607344167L;
    public static final long lower_bound = 148112499897563826L;
    public static final long mid_range_factor = 3607796202332627576L;
    public static final long upper_bound = 3092491854073770437L;
  }

  public static final class android_image_pipeline {
    public static final long I = 3171793796516616527L;
    public static final long J = 2023533488641590958L;
    public static final long bitmap_cache_size_multiplier = 317352865015135106L;
    public static final long k = 4321498225255732836L;
    public static final long l = 2272314518858301312L;
    public static final long m = 3445949467674149093L;
    public static final long p = 1818293959293491134L;
    public static final long r = 3841666106466962428L;
    public static final long s = 1197726725145122583L;
  }

  public static final class android_messenger_cache_memory_efficiency {
    public static final long A = 4364247000021286731L;
    public static final long B = 3211784626858303314L;
    public static final long C = 3680165901162786921L;
    public static final long D = 2563398097075101654L;
    public static final long b = 381295331974691555L;
    public static final long c = 883346142587232898L;
    public static final long d = 107102838000704631L;
    public static final long e = 2111354219768301689L;
    public static final long f = 4206369587187752005L;
    public static final long g = 1189918327059885831L;
    public static final long h = 3354797488208374080L;
    public static final long i = 597965048493520994L;
    public static final long j = 584715102467322303L;
    public static final long k = 1024849794811030557L;
    public static final long l = 3944155585613430739L;
  }

  public static final class android_reliability_adaptive_image_cache {
    public static final long enabled = 1019660202908828953L;
  }
}
