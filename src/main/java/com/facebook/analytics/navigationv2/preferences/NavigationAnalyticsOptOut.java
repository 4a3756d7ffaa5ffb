package com.facebook.analytics.navigationv2.preferences;

/** A fragment that is not logged as a navigation destination. */
public interface NavigationAnalyticsOptOut {}
