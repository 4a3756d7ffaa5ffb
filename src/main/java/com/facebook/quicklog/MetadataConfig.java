package com.facebook.quicklog;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * The metadata bits collected per marker. lookupMask gives the bits for a marker id (0 when none);
 * the gates answer null when they have no opinion.
 */
public abstract class MetadataConfig {

  public long lookupMask(int markerId) {
    return 0;
  }

  public long getMetadata(int markerId) {
    return lookupMask(markerId);
  }

  public void injectMe(InjectorLike injector) {}

  @Nullable
  public Boolean allowSaveEventMetadata() {
    return null;
  }

  @Nullable
  public Boolean isPerformanceMetadataGatePassed(int markerId) {
    return null;
  }

  @Nullable
  public Boolean isPerformanceMetadataGatePassed(String markerName, int instanceKey) {
    return null;
  }

  @Nullable
  public QMLMetadataConfig getMetadataConfigForEvent(int markerId) {
    return null;
  }

  /** Per-marker metadata gate and size cap. */
  public interface QMLMetadataConfig {
    @Nullable
    Boolean isMetadataGatePassedForEvent();

    int getMaxSizeForEvent();
  }
}
