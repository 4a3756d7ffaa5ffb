package com.facebook.surfaces.core;

/** TTL of cached surface data in ms: the props' "ttl" extra, else the given one. */
public final class SurfaceDataTtlUtil {
  private SurfaceDataTtlUtil() {}

  public static long getTtl(DataFetchProps props, long fallback) {
    Object ttl = props.getExtra("ttl");
    return ttl instanceof Number ? ((Number) ttl).longValue() : fallback;
  }
}
