/*
 * Implements CloudStreamingClientExperiment by mapping each single-letter getter to one
 * MobileConfig parameter, fetched through ApplicationScope every time. Only f() does more than
 * return the raw value: it turns a comma-separated string into a list.
 */
package com.facebook.cloudstreaming.backends.fbcommon;

import com.facebook.cloudstreaming.CloudStreamingClientExperiment;
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.UL;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each getter reads one MobileConfig value at call time, and nothing is cached. Most values come
 * from zalnetra_config and a few from oculus_twilight_horizon.
 */
public class HorizonClientExperiment implements CloudStreamingClientExperiment {
  /**
   * Each getter follows this pattern: look up the MobileConfig instance, then read the boolean,
   * long or string parameter named in the call. Getter letters and parameter names do not follow
   * the same order (a reads am, b reads ao, c reads an), so check the MC field before changing
   * one.
   */
  @Override
  public final boolean a() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.am);
  }

  @Override
  public final boolean b() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.ao);
  }

  @Override
  public final boolean c() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.an);
  }

  @Override
  public final boolean d() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.as);
  }

  @Override
  public final long e() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.aw);
  }

  @Override
  public final List<String> f() {
    // The parameter holds a comma-separated list.
    String brTypesNoT =
        ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
            .getString(MC.zalnetra_config.au);
    // An empty string maps to null, so no split happens and the result is an empty list.
    // split(",") keeps inner empty pieces but drops trailing ones, and it does not trim: "a,,b"
    // gives [a, , b], "a, b" gives [a, " b"], and "," gives a zero-length array, which the length
    // check below also turns into an empty list.
    String[] brTypesNoTArr = brTypesNoT.length() > 0 ? brTypesNoT.split(",") : null;
    // Arrays.asList returns a fixed-size list backed by the array, and Collections.emptyList is
    // immutable, so callers cannot add to either result.
    return brTypesNoTArr != null && brTypesNoTArr.length > 0
        ? Arrays.asList(brTypesNoTArr) : Collections.emptyList();
  }

  @Override
  public final long g() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.at);
  }

  @Override
  public final boolean h() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.aj);
  }

  @Override
  public final long i() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.aq);
  }

  /**
   * The only String getter here; it returns the config text unchanged, unlike f(), which splits
   * its value.
   */
  @Override
  public final String j() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getString(MC.oculus_twilight_horizon.b);
  }

  @Override
  public final boolean k() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.al);
  }

  /**
   * m() and n() are declared before l(). Order in the class has no effect, since each getter is
   * independent.
   */
  @Override
  public final long m() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.N);
  }

  @Override
  public final long n() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.O);
  }

  @Override
  public final long l() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.y);
  }

  @Override
  public final long o() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.J);
  }

  @Override
  public final long p() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.K);
  }

  @Override
  public final boolean q() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.oculus_twilight_horizon.E);
  }

  @Override
  public final long r() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.zalnetra_config.av);
  }

  @Override
  public final long s() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.F);
  }

  @Override
  public final long t() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.G);
  }

  @Override
  public final long u() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getLong(MC.oculus_twilight_horizon.H);
  }

  @Override
  public final boolean v() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.ay);
  }
}
