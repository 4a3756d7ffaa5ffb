package com.facebook.secure.uri;

/**
 * Primary interface for building UriFilters. The simplest filter, which only checks schemes, can
 * also be constructed using its class's constructor.
 */
public class UriFilters {

  /**
   * Holds only static members and cannot be instantiated.
   */
  private UriFilters() {
  }

  /** Returns a new builder; without added schemes it builds the match-all filter. */
  public static UriFilters$BasicBuilder newBuilder() {
    return new UriFilters$BasicBuilder();
  }

  /** The vacuous all filter, which accepts every non-null input. */
  static final UriFilter matchAll = new AndUriFilter();
}
