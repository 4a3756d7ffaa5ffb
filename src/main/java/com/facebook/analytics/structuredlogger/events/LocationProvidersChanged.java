package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import java.util.Map;

import javax.annotation.Nullable;

/**
* LOCATION_PROVIDERS_CHANGED
*/
public interface LocationProvidersChanged extends SampleableEvent, StructuredEventLoggable<LocationProvidersChanged> {

  LocationProvidersChanged setModule(@Nullable String value);

  LocationProvidersChanged setOldStatus(@Nullable Map value);

  LocationProvidersChanged setNewStatus(@Nullable Map value);
}
