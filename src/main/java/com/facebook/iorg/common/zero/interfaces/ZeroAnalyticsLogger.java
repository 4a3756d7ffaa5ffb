package com.facebook.iorg.common.zero.interfaces;

/** Logs what the user sees and does in the upsell dialogs. */
public interface ZeroAnalyticsLogger {
  void logEvent(UpsellsAnalyticsEvent event);
}
