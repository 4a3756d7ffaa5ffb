package com.facebook.gk.init.annotation;

import com.facebook.gk.store.GatekeeperStore;
import com.facebook.gk.store.OnGatekeeperChangeListener;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Base gatekeeper change listener bound in the injector; ignores all changes.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NeedInitForGatekeepersLazyListener extends OnGatekeeperChangeListener {

  @Override
  public void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int gatekeeper) {}
}
