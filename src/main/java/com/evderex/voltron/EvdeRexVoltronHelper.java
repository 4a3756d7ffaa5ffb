package com.evderex.voltron;

/** The world engine's downloadable-module helper, bound by the engine's injector module. */
public class EvdeRexVoltronHelper {
  public EvdeRexVoltronHelper(int unused) {}
}
