package com.facebook.gk.store;

import java.util.ArrayList;

/** The gatekeepers one store holds: id i is the i-th name. */
public interface GatekeeperStoreConfig {
  int getGatekeeperCount();

  String getConfigHash();

  ArrayList<String> getGatekeeperNames();
}
