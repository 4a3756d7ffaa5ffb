package com.facebook.memorytimeline;

/** When memory values are collected. */
public enum CollectionMoment {
  PERIODIC,
  ENDPOINT_CHANGE
}
