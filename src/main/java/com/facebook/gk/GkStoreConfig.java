package com.facebook.gk;

import com.facebook.gk.store.GatekeeperStoreConfig;

import java.util.ArrayList;

/** The app's session gatekeepers: the names of GKNames, in that order. */
public class GkStoreConfig implements GatekeeperStoreConfig {
  private final ArrayList<String> names = GKNames.getGkNames();

  @Override
  public int getGatekeeperCount() {
    return names.size();
  }

  @Override
  public String getConfigHash() {
    return Integer.toHexString(names.hashCode()).toUpperCase();
  }

  @Override
  public ArrayList<String> getGatekeeperNames() {
    return GKNames.getGkNames();
  }
}
