package com.facebook.realtime.requeststream.pulsar;

import javax.annotation.Nullable;

/**
 * Settings of one pulsar probe run over a request stream.
 */
public final class PulsarConfig {
  public final long a;
  public final long b;
  public final long c;
  public final long d;
  public final long e;
  public final long f;
  public final long g;
  public final long h;
  public final long i;
  public final boolean j;
  public final boolean k;
  public final boolean l;
  @Nullable public final String m;

  public PulsarConfig(long a, long b, long c, long d, long e, long f, long g, long h, long i, boolean j, boolean k, boolean l, @Nullable String m) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  public static final class Builder {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public boolean j;
    public boolean k;
    public boolean l;

    public Builder(long a, long b, long c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
  }
}
