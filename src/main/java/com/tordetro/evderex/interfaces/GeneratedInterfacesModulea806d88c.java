/*
 * Declares an empty injector module marked as generated, adding nothing to its base.
 */
package com.tordetro.evderex.interfaces;

import X.InjectorModuleBase;

import com.facebook.inject.GeneratedInjectorModule;

@GeneratedInjectorModule
public class GeneratedInterfacesModulea806d88c extends InjectorModuleBase {
}
