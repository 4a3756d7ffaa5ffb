/*
 * Declares the setters of an HTTP measurement event directly on the event type, with no start
 * stage; every setter returns MobileHttpMeasurement so values chain, and the argument's static
 * type picks among overloads.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nullable;

/**
 * Extends both bases directly, unlike MobileHttpFlow, which exposes its setters only after a start
 * call.
 */
public interface MobileHttpMeasurement
  extends SampleableEvent, StructuredEventLoggable<MobileHttpMeasurement>
{
  /**
   * Metrics A through L take only a Long, so setMetricA(null) compiles but setMetricA(5) does not,
   * since an int boxes to Integer; use 5L.
   */
  public abstract MobileHttpMeasurement setMetricA(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricB(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricC(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricD(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricE(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricF(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricG(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricH(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricI(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricJ(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricK(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricL(@Nullable Long paramLong);
  
  /**
   * LcA, LcB and LcC are the only metrics with a Double form besides Long and String:
   * setMetricLcA(0.5) picks Double, setMetricLcA(5L) picks Long, and setMetricLcA(null) matches
   * all three and needs a cast.
   */
  public abstract MobileHttpMeasurement setMetricLcA(@Nullable Double paramDouble);
  
  public abstract MobileHttpMeasurement setMetricLcA(@Nullable Long paramLong);
  
  /**
   * A float literal such as 0.5f boxes to Float, which none of the three forms accepts, so it must
   * be widened to double first.
   */
  public abstract MobileHttpMeasurement setMetricLcA(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcB(@Nullable Double paramDouble);
  
  /**
   * A long primitive, for example long n = 3, boxes to Long, so setMetricLcB(n) picks this
   * overload.
   */
  public abstract MobileHttpMeasurement setMetricLcB(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcB(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcC(@Nullable Double paramDouble);
  
  public abstract MobileHttpMeasurement setMetricLcC(@Nullable Long paramLong);
  
  /**
   * Last metric with a Double form; from LcD on only Long and String remain, so a fractional value
   * must be converted before it is passed.
   */
  public abstract MobileHttpMeasurement setMetricLcC(@Nullable String paramString);
  
  /**
   * LcD through LcQ each pair a Long with a String, for example setMetricLcD("x") versus
   * setMetricLcD(120L).
   */
  public abstract MobileHttpMeasurement setMetricLcD(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcD(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcE(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcE(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcF(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcF(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcG(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcG(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcH(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcH(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcI(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcI(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcJ(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcJ(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcK(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcK(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcL(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcL(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcM(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcM(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcN(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcN(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcO(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcO(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcP(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcP(@Nullable String paramString);
  
  public abstract MobileHttpMeasurement setMetricLcQ(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcQ(@Nullable String paramString);
  
  /**
   * From LcR to LcZ only a Long is accepted, so a bare null compiles again without a cast.
   */
  public abstract MobileHttpMeasurement setMetricLcR(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcS(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcT(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcU(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcV(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcW(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcX(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricLcY(@Nullable Long paramLong);
  
  /**
   * Last Lc metric; the two plain metrics after it, M and N, also take only a Long.
   */
  public abstract MobileHttpMeasurement setMetricLcZ(@Nullable Long paramLong);
  
  public abstract MobileHttpMeasurement setMetricM(@Nullable Long paramLong);
  
  /**
   * Final setter; returning the interface type lets it either end or continue a chain.
   */
  public abstract MobileHttpMeasurement setMetricN(@Nullable Long paramLong);
}
