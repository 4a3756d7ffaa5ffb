/*
 * Fluent input for a mutation that reports attribution events. Each setter stores its argument
 * under a fixed key through the inherited set and returns this, so calls can be chained in any
 * order.
 */
package com.facebook.graphql.calls;

import com.facebook.redex.annotations.MethodMeta;

import java.util.List;

import javax.annotation.Nullable;

public final class ReportAttributionEventsData extends GraphQlMutationCallInput {
  @MethodMeta(constantTypes = "S", constantValues = "events")
  public final ReportAttributionEventsData setEvents(List<XFBAttributionEventData> events) {
    set("events", events);
    return this;
  }

  /**
   * The user id is marked Nullable and is passed to set unchanged.
   */
  @MethodMeta(constantTypes = "S", constantValues = "user_id")
  public final ReportAttributionEventsData setUserId(@Nullable String userId) {
    set("user_id", userId);
    return this;
  }
}
