package com.evderex.voltron;

import com.facebook.voltron.runtime.VoltronModuleLoader;

/** The loader of the world engine's downloadable module. */
public class EvdeRexVoltronModuleLoader extends VoltronModuleLoader {
  public EvdeRexVoltronModuleLoader(int unused) {}
}
