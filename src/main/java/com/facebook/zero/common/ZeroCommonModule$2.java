package com.facebook.zero.common;

/**
 * Default ZeroMqttHostUpdater that is simply not supported.
 */
public class ZeroCommonModule$2 implements ZeroMqttHostUpdater {
  @Override
  public final void updateHosts() {
    // Every call throws, so nothing should reach this default unless another updater is bound.
    throw new UnsupportedOperationException("Need to include binding for mqtt updater");
  }
}
