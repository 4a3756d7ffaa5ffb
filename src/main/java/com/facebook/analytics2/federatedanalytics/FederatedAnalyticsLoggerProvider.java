package com.facebook.analytics2.federatedanalytics;

/** Federated analytics logging, off unless a provider is set. */
public interface FederatedAnalyticsLoggerProvider {
}
