package com.facebook.quicklog.module;

import com.facebook.gk.store.GatekeeperStore;
import com.facebook.quicklog.MetadataGKs;

/** Metadata gates read from the gatekeeper store on each call. */
class MetadataGKsImpl implements MetadataGKs {
  /** android_qpl_use_component_script_stats_provider */
  private static final int COMPONENT_SCRIPT_STATS_GK = 55;

  private final GatekeeperStore gatekeeperStore;

  MetadataGKsImpl(GatekeeperStore gatekeeperStore, boolean sessionlessConfigEnabled) {
    this.gatekeeperStore = gatekeeperStore;
  }

  @Override
  public boolean isComponentScriptStatsEnabled() {
    return gatekeeperStore.get(COMPONENT_SCRIPT_STATS_GK, false);
  }

  /** The store holds no gatekeeper for the transport monitor metadata, so it stays off. */
  @Override
  public boolean isTrafficTransportMonitorMetadataEnabled() {
    return false;
  }
}
