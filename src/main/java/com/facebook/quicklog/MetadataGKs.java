package com.facebook.quicklog;

/** Gates of the metadata that data providers add to markers. */
public interface MetadataGKs {
  boolean isComponentScriptStatsEnabled();

  boolean isTrafficTransportMonitorMetadataEnabled();
}
