/*
 * Wraps a TypedEvent and records a location provider change by passing each setter's argument to
 * the inherited set under one fixed key, then returning the same object so setters can be chained
 * before log.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nullable;

final class LocationProvidersChangedImpl<T> extends TypedEventBase implements LocationProvidersChanged {
	LocationProvidersChangedImpl(TypedEvent typedEvent) {
		super(typedEvent);
	}

	@Override
	public boolean isSampled() {
		return super.isSampled();
	}

	@Override
	public void log() {
		super.log();
	}

	/**
	 * Module is written under the key "pigeon_reserved_keyword_module", not under a plain "module"
	 * key.
	 */
	@Override
	public LocationProvidersChanged setModule(@Nullable String value) {
		set("pigeon_reserved_keyword_module", value);
		return this;
	}

	@Override
	public LocationProvidersChanged setOldStatus(@Nullable Map value) {
		set("old_status", value);
		return this;
	}

	@Override
	public LocationProvidersChanged setNewStatus(@Nullable Map value) {
		set("new_status", value);
		return this;
	}
}
