package com.facebook.eventbus.annotation;

/** Receives the event ids a subscriber listens to. */
public interface IdCollector {
  void addId(int id);
}
