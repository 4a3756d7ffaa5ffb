package com.facebook.analytics2.metaconfig;

public class DefaultAnalyticsExperimentsConfig implements AnalyticsExperimentsConfig {
}
