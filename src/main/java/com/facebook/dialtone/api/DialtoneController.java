package com.facebook.dialtone.api;

import com.facebook.gk.store.GatekeeperStore;

/**
 * Controls dialtone, the reduced-data mode. Its registrations are bound by id: one reacts to the
 * gatekeepers it depends on, one registers its local broadcast receiver.
 */
public interface DialtoneController {
  interface OnInitDialtoneControllerGatekeeperListenerRegistration {
    void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int gatekeeper);
  }

  interface LocalDialtoneControllerReceiverRegistration {}
}
