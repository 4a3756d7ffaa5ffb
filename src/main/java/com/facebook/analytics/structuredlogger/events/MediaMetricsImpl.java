/*
 * Builds a media metrics event: create asks the given Logger for a TypedEvent named
 * "media_metrics" and wraps it, and each setter then passes its argument to the inherited set
 * under one fixed key and returns this for chaining. isSampled and log only delegate to
 * TypedEventBase.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.List;

import javax.annotation.Nullable;

public final class MediaMetricsImpl<T>
  extends TypedEventBase
  implements MediaMetrics
{
  /**
   * Private, so instances come only from create, which fixes the event name used for this class.
   */
  private MediaMetricsImpl(TypedEvent paramTypedEvent)
  {
    super(paramTypedEvent);
  }
  
  /**
   * ConfigType ties the logger's type parameter to the config argument, so a Logger<String> needs
   * a String config; the config goes to createEvent as given.
   */
  public static <ConfigType> MediaMetricsImpl create(Logger<ConfigType> paramLogger, ConfigType paramObject)
  {
    return new MediaMetricsImpl<>(paramLogger.createEvent("media_metrics", paramObject));
  }
  
  @Override
  public final boolean isSampled()
  {
    return super.isSampled();
  }
  
  @Override
  public final void log()
  {
    super.log();
  }
  
  @Override
  public final MediaMetrics setAdsNavigationUrl(@Nullable String paramString)
  {
    set("ads_navigation_url", paramString);
    return this;
  }
  
  @Override
  public final MediaMetrics setBrowserMetricsJoinKey(@Nullable String paramString)
  {
    set("browser_metrics_join_key", paramString);
    return this;
  }
  
  /**
   * The raw List parameter matches the erasure of List<String> in MediaMetrics, so this method
   * still overrides the interface method.
   */
  @Override
  public final MediaMetrics setComponentStack(@Nullable List paramList)
  {
    set("component_stack", paramList);
    return this;
  }
  
  @Override
  public final MediaMetrics setEventTraceId(@Nullable String paramString)
  {
    set("event_trace_id", paramString);
    return this;
  }
  
  @Override
  public final MediaMetrics setIsFromWrapperHandler(@Nullable Boolean paramBoolean)
  {
    set("is_from_wrapper_handler", paramBoolean);
    return this;
  }
  
  @Override
  public final MediaMetrics setIsKonmariMigration(@Nullable Boolean paramBoolean)
  {
    set("is_konmari_migration", paramBoolean);
    return this;
  }
  
  @Override
  public final MediaMetrics setIsOpenApplication(@Nullable Boolean paramBoolean)
  {
    set("is_open_application", paramBoolean);
    return this;
  }
  
  @Override
  public final MediaMetrics setLogContextHash(@Nullable Long paramLong)
  {
    set("log_context_hash", paramLong);
    return this;
  }
  
  @Override
  public final MediaMetrics setLogContextKeys(@Nullable String paramString)
  {
    set("log_context_keys", paramString);
    return this;
  }
  
  /**
   * Module, object id and object type are stored under keys carrying the
   * "pigeon_reserved_keyword_" prefix, for example setObjId writes
   * "pigeon_reserved_keyword_obj_id", while the other setters use their own snake_case name, such
   * as "tracking_nodes".
   */
  @Override
  public final MediaMetrics setModule(@Nullable String paramString)
  {
    set("pigeon_reserved_keyword_module", paramString);
    return this;
  }
  
  @Override
  public final MediaMetrics setObjId(@Nullable String paramString)
  {
    set("pigeon_reserved_keyword_obj_id", paramString);
    return this;
  }
  
  @Override
  public final MediaMetrics setObjType(@Nullable String paramString)
  {
    set("pigeon_reserved_keyword_obj_type", paramString);
    return this;
  }
  
  @Override
  public final MediaMetrics setTracking(@Nullable List paramList)
  {
    set("tracking", paramList);
    return this;
  }
  
  @Override
  public final MediaMetrics setTrackingNodes(@Nullable List paramList)
  {
    set("tracking_nodes", paramList);
    return this;
  }
  
  @Override
  public final MediaMetrics setUseShadowClick(@Nullable String paramString)
  {
    set("use_shadow_click", paramString);
    return this;
  }
  
  /**
   * Like every setter here, this neither checks for null nor rejects a second call, so what a null
   * or repeated value does is left to set.
   */
  @Override
  public final MediaMetrics setViewModelProvider(@Nullable String paramString)
  {
    set("view_model_provider", paramString);
    return this;
  }
}
