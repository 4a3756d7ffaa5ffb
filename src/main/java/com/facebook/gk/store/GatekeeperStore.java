package com.facebook.gk.store;

import com.facebook.common.util.TriState;

/** Gatekeeper values by id: YES, NO, or UNSET while no value is known. */
public interface GatekeeperStore {
  TriState get(int gatekeeper);

  default TriState getState(int gatekeeper) {
    return get(gatekeeper);
  }

  default boolean get(int gatekeeper, boolean defaultValue) {
    return get(gatekeeper).asBoolean(defaultValue);
  }

  default boolean getBoolean(int gatekeeper, boolean defaultValue) {
    return get(gatekeeper, defaultValue);
  }
}
