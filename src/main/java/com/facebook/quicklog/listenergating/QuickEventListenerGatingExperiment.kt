/*
 * Declares a cold-start experiment tied to the quick_event_listener_gating config, with one
 * boolean property per quick event listener kind. The annotation on each property maps it to a
 * named field of that config.
 */
package com.facebook.quicklog.listenergating

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue

@ColdStartExperiment(mc = "quick_event_listener_gating")
interface QuickEventListenerGatingExperiment {
  /**
   * The get: use-site target puts the annotation on the property getter, since an interface
   * property has no backing field.
   */
  @get:MobileConfigValue(field = "enable_critical_path_quick_event_listener")
  val isCriticalPathListenerEnabled: Boolean

  @get:MobileConfigValue(field = "enable_aggregator_composite_listener")
  val isAggregatorCompositeListenerEnabled: Boolean

  @get:MobileConfigValue(field = "enable_systrace_quick_event_listener")
  val isSystraceListenerEnabled: Boolean

  @get:MobileConfigValue(field = "enable_image_perf_overlay_listener")
  val isImagePerfOverlayListenerEnabled: Boolean

  @get:MobileConfigValue(field = "enable_fb4a_system_service_binder_logger_listener")
  val isSystemServiceBinderLoggerListenerEnabled: Boolean
}
