/*
 * Input object for one attribution event. It extends GraphQlCallInput rather than the mutation
 * input, and a list of these is what ReportAttributionEventsData.setEvents stores under "events".
 * Each setter writes one key and returns this so calls can be chained.
 */
package com.facebook.graphql.calls;

import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class XFBAttributionEventData extends GraphQlCallInput {
  @MethodMeta(constantTypes = "S", constantValues = "adid")
  public final XFBAttributionEventData setAdid(@Nullable String adid) {
    set("adid", adid);
    return this;
  }

  /**
   * The event name is the only parameter not marked Nullable, and it carries the
   * XFBAttributionEventName annotation.
   */
  @MethodMeta(constantTypes = "S", constantValues = "event_name")
  public final XFBAttributionEventData setEventName(@XFBAttributionEventName String eventName) {
    set("event_name", eventName);
    return this;
  }

  @MethodMeta(constantTypes = "S", constantValues = "family_device_id")
  public final XFBAttributionEventData setFamilyDeviceId(@Nullable String familyDeviceId) {
    set("family_device_id", familyDeviceId);
    return this;
  }

  /**
   * A boxed Boolean is used so that null can be passed alongside true and false.
   */
  @MethodMeta(constantTypes = "S", constantValues = "no_advertisement_id")
  public final XFBAttributionEventData setNoAdvertisementId(@Nullable Boolean noAdvertisementId) {
    set("no_advertisement_id", noAdvertisementId);
    return this;
  }

  @MethodMeta(constantTypes = "S", constantValues = "side_loading_id")
  public final XFBAttributionEventData setSideLoadingId(@Nullable String sideLoadingId) {
    set("side_loading_id", sideLoadingId);
    return this;
  }
}
