/*
 * Declares the setters of a media metrics event; each takes a nullable boxed value, string or list
 * of strings and returns the same interface type, so values can be set in one chain with no
 * separate start step.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import java.util.List;

import javax.annotation.Nullable;

public interface MediaMetrics
  extends SampleableEvent, StructuredEventLoggable<MediaMetrics>
{
  /**
   * Each setter name has exactly one overload, so passing a literal null to any of them compiles
   * without a cast.
   */
  public abstract MediaMetrics setAdsNavigationUrl(@Nullable String paramString);
  
  public abstract MediaMetrics setBrowserMetricsJoinKey(@Nullable String paramString);
  
  public abstract MediaMetrics setComponentStack(@Nullable List<String> paramList);
  
  public abstract MediaMetrics setEventTraceId(@Nullable String paramString);
  
  public abstract MediaMetrics setIsFromWrapperHandler(@Nullable Boolean paramBoolean);
  
  public abstract MediaMetrics setIsKonmariMigration(@Nullable Boolean paramBoolean);
  
  public abstract MediaMetrics setIsOpenApplication(@Nullable Boolean paramBoolean);
  
  /**
   * Takes a boxed Long, so a plain int literal such as 42 does not compile here; pass 42L instead.
   */
  public abstract MediaMetrics setLogContextHash(@Nullable Long paramLong);
  
  public abstract MediaMetrics setLogContextKeys(@Nullable String paramString);
  
  public abstract MediaMetrics setModule(@Nullable String paramString);
  
  public abstract MediaMetrics setObjId(@Nullable String paramString);
  
  public abstract MediaMetrics setObjType(@Nullable String paramString);
  
  public abstract MediaMetrics setTracking(@Nullable List<String> paramList);
  
  public abstract MediaMetrics setTrackingNodes(@Nullable List<String> paramList);
  
  public abstract MediaMetrics setUseShadowClick(@Nullable String paramString);
  
  public abstract MediaMetrics setViewModelProvider(@Nullable String paramString);
}
