package com.facebook.analytics2.logger;

import com.facebook.crudolib.params.ParamsCollectionMap;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * One event being built: parameters are added while it is sampled, then log() hands it to the
 * logger once and returns the builder to the pool.
 */
public class EventBuilder {
  @Nullable Analytics2Logger logger;
  @Nullable String eventIdentifier;
  String logType = "";
  EventLogType logTypeSecondaryLevel = EventLogType.CLIENT_EVENT;
  boolean isPublic;
  long timestampMs;
  int samplingRate = 1;
  long tags;
  @Nullable ParamsCollectionMap params;

  final void init(
      Analytics2Logger logger,
      @Nullable String eventIdentifier,
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {
    this.logger = logger;
    this.eventIdentifier = eventIdentifier;
    this.logType = logType;
    this.logTypeSecondaryLevel = logTypeSecondaryLevel;
    this.isPublic = isPublic;
    this.timestampMs = System.currentTimeMillis();
    this.samplingRate = 1;
    this.tags = 0;
    this.params = null;
  }

  /** Makes the parameter map ready; adding a parameter does this too. */
  public EventBuilder prepare() {
    if (params == null && logger != null) {
      params = logger.paramsCollectionPool.acquireMap();
    }
    return this;
  }

  public boolean isSampled() {
    return true;
  }

  public EventBuilder addParameter(String key, @Nullable Object value) {
    prepare();
    if (params != null) {
      params.put(key, value);
    }
    return this;
  }

  public EventBuilder addParameters(Map<String, ?> values) {
    for (Map.Entry<String, ?> entry : values.entrySet()) {
      addParameter(entry.getKey(), entry.getValue());
    }
    return this;
  }

  /** The event's parameters, for callers that fill nested maps and arrays. */
  public ParamsCollectionMap getParams() {
    prepare();
    if (params == null) {
      params = new ParamsCollectionMap();
    }
    return params;
  }

  public EventBuilder setTimestamp(long timestampMs) {
    this.timestampMs = timestampMs;
    return this;
  }

  public EventBuilder setSamplingRate(int samplingRate) {
    this.samplingRate = samplingRate;
    return this;
  }

  public EventBuilder addTag(long tag) {
    this.tags |= tag;
    return this;
  }

  public String getName() {
    return logType;
  }

  /** Logs the event; the builder may not be used afterwards. */
  public void log() {
    Analytics2Logger owner = logger;
    if (owner == null) {
      throw new IllegalStateException("Event was already logged");
    }
    ParamsCollectionMap extra = getParams();
    owner.logEvent(this, extra);
    owner.paramsCollectionPool.release(extra);
    params = null;
    logger = null;
    owner.eventBuilderPool.release(this);
  }
}
