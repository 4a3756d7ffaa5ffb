package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class GraphServicesDiskCacheEventsImpl extends TypedEventBase implements GraphServicesDiskCacheEvents {
  public GraphServicesDiskCacheEventsImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isEnabled() {
    return isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final GraphServicesDiskCacheEvents setEventType(@Nullable String eventType) {
    this.setField("event_type", eventType);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setKey(@Nullable String key) {
    this.setField("key", key);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setSpaceFreed(int spaceFreed) {
    this.setField("space_freed", spaceFreed);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setSize(int size) {
    this.setField("size", size);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setTimeSinceLastAccessSeconds(int timeSinceLastAccessSeconds) {
    this.setField("time_since_last_access_seconds", timeSinceLastAccessSeconds);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setTimeSinceLastModificationSeconds(int timeSinceLastModificationSeconds) {
    this.setField("time_since_last_modification_seconds", timeSinceLastModificationSeconds);
    return this;
  }

  @Override
  public final GraphServicesDiskCacheEvents setSuccessful(boolean successful) {
    this.setField("successful", successful);
    return this;
  }
}
