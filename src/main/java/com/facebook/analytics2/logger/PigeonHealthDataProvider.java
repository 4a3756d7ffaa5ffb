package com.facebook.analytics2.logger;

/** Health data added to each batch. */
public interface PigeonHealthDataProvider {
}
