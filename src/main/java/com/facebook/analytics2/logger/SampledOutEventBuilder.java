package com.facebook.analytics2.logger;

import com.facebook.crudolib.params.ParamsCollectionMap;

import java.util.Map;

import javax.annotation.Nullable;

/** The builder handed out for events that are not logged: everything on it is dropped. */
final class SampledOutEventBuilder extends EventBuilder {
  private final ParamsCollectionMap discarded = new ParamsCollectionMap();

  private SampledOutEventBuilder() {}

  static EventBuilder create(Analytics2Logger logger) {
    return new SampledOutEventBuilder();
  }

  @Override
  public boolean isSampled() {
    return false;
  }

  @Override
  public EventBuilder prepare() {
    return this;
  }

  @Override
  public EventBuilder addParameter(String key, @Nullable Object value) {
    return this;
  }

  @Override
  public EventBuilder addParameters(Map<String, ?> values) {
    return this;
  }

  @Override
  public ParamsCollectionMap getParams() {
    discarded.clear();
    return discarded;
  }

  @Override
  public EventBuilder setSamplingRate(int samplingRate) {
    return this;
  }

  @Override
  public EventBuilder addTag(long tag) {
    return this;
  }

  @Override
  public void log() {}
}
